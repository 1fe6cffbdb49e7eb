/* Stand-in for ExoPlayer's MediaLoadData (served only by Google's repository) under the renamed name the app uses (pf.LoadData):
 * the kind of data a load fetched (dataType, C.DATA_TYPE_*). */
package pf;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
