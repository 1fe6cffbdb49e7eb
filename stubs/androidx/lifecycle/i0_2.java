/* Stand-in for AndroidX Lifecycle's MutableLiveData (Google's repository is not reachable here)
 * under the short name the app's code uses: i posts a value to the observers. */
package androidx.lifecycle;

public class i0_2 extends MutableLiveData<Object> {
    public i0_2() {
        super();
    }

    public void i(Object value) {
        postValue(value);
    }
}
