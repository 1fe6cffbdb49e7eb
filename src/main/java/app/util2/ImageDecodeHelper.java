/*
 * One class for several small roles, told apart by the constructor used and by kind:
 * - a layout's binding: the root and two or three views, kept as first, second and third and
 *   under the names each screen reads (kind 10 the call warning's message and confirm button,
 *   16 the invite reward reminder's button, image and text, 17 the first page's list and refresh
 *   layout, 18 the image viewer's refresh layout, 20 an invitee row's time, id and name, 21 a
 *   video row's two pictures);
 * - a title bar's binding (bind, bindShapeViews): first the back image, second the action view on
 *   the right, third the title text (also as backView and titleView);
 * - the description of one elementary stream of a transport stream: its stream type, language,
 *   subtitle entries and raw descriptor bytes.
 */
package app.util2;

import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

public final class ImageDecodeHelper {
    public final int kind;

    public View rootView;
    public Object first;
    public Object second;
    public Object third;

    public Object backView;
    public Object titleView;
    public Object messageText;
    public Object confirmButton;
    public Object recyclerView;
    public Object refreshLayout;
    public Object img1Trends;
    public Object img2Trends;
    public Object userTime;
    public Object userId;
    public Object userName;
    public Object etName;

    public int streamType;
    public String language;
    public Object dvbSubtitleInfos;
    public byte[] descriptorBytes;

    public ImageDecodeHelper(ViewGroup root, View first, View second, int kind) {
        this.kind = kind;
        this.rootView = root;
        this.first = first;
        this.second = second;
        switch (kind) {
            case 17:
                // the first page (FirstPageFragment) reads its list as first, root as second and
                // refresh layout as third
                this.recyclerView = first;
                this.refreshLayout = second;
                this.second = root;
                this.third = second;
                break;
            case 21:
                this.img1Trends = first;
                this.img2Trends = second;
                break;
            default:
                break;
        }
    }

    public ImageDecodeHelper(ViewGroup root, View first, View second, View third, int kind) {
        this.kind = kind;
        this.rootView = root;
        this.first = first;
        this.second = second;
        this.third = third;
        switch (kind) {
            case 10:
                this.messageText = first;
                this.confirmButton = third;
                break;
            case 18:
                this.refreshLayout = first;
                break;
            case 11:
                this.etName = second;
                break;
            case 14:
                // the video player (VideoPlayerActivity): built with its back image, progress and
                // video, it reads the progress as first and the back image as second
            case 15:
                // the picker dialog (PickerDialog): built with its text and image, it reads the
                // image as first and the text as second
            case 16:
                // the invite reward reminder: built with its image, button and text, it reads the
                // button as first and the image as second
            case 19:
                // an edit-profile photo tile (MultiTypeAdapter type 2): built with its image, layout
                // and badge, it reads the layout as first and the image as second
                this.first = second;
                this.second = first;
                break;
            case 20:
                this.userTime = first;
                this.userId = second;
                this.userName = third;
                break;
            default:
                break;
        }
    }

    /** The privacy settings screen (kind 13): two switches and its title bar's binding in third. */
    public ImageDecodeHelper(ViewGroup root, View first, View second, Object third, int kind) {
        this(root, first, second, (View) null, kind);
        this.third = third;
    }

    public ImageDecodeHelper(int streamType, String language, Object dvbSubtitleInfos, byte[] descriptorBytes) {
        this.kind = 0;
        this.streamType = streamType;
        this.language = language;
        this.dvbSubtitleInfos = dvbSubtitleInfos;
        this.descriptorBytes = descriptorBytes;
    }

    /**
     * Binds the app's title bar: the back image (title_back) and the title (title_text) must be
     * there; the action view on the right (right_button) may be missing.
     */
    public static ImageDecodeHelper bind(View root) {
        int id = com.dx.ttchat.R.id.title_back;
        View back = ViewFinder.findChildViewById(id, root);
        if (back != null) {
            id = com.dx.ttchat.R.id.title_text;
            View title = ViewFinder.findChildViewById(id, root);
            if (title != null) {
                View action = ViewFinder.findChildViewById(com.dx.ttchat.R.id.right_button, root);
                ImageDecodeHelper helper = new ImageDecodeHelper(root instanceof ViewGroup ? (ViewGroup) root : null, back, action, title, 1);
                helper.rootView = root;
                helper.backView = back;
                helper.titleView = title;
                return helper;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public static ImageDecodeHelper bindShapeViews(View root) {
        return bind(root);
    }

    // The Data Matrix bit-matrix parser role (ZXing's BitMatrixParser, which zxing core keeps
    // package-private): version is the symbol's decoder.Version, mappingMatrix its data regions
    // without the alignment patterns, readMatrix the modules read so far.
    public Object version;
    public Object mappingMatrix;
    public Object readMatrix;

    public ImageDecodeHelper(com.google.zxing.common.BitMatrix bitMatrix) throws com.google.zxing.FormatException {
        this.kind = 0;
        int dimension = bitMatrix.getHeight();
        if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
            throw com.google.zxing.FormatException.getFormatInstance();
        }
        decoder.Version v = decoder.Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
        this.version = v;
        com.google.zxing.common.BitMatrix mapping = extractDataRegion(bitMatrix, v);
        this.mappingMatrix = mapping;
        this.readMatrix = new com.google.zxing.common.BitMatrix(mapping.getWidth(), mapping.getHeight());
    }

    /** Reads the module at (row, column), wrapping around the symbol's edges as ISO/IEC 16022 places them. */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((com.google.zxing.common.BitMatrix) readMatrix).set(column, row);
        return ((com.google.zxing.common.BitMatrix) mappingMatrix).get(column, row);
    }

    /** Reads the eight modules of the standard codeword shape whose last module is at (row, column). */
    public int readCorner(int row, int column, int numRows, int numColumns) {
        int[][] offsets = {{-2, -2}, {-2, -1}, {-1, -2}, {-1, -1}, {-1, 0}, {0, -2}, {0, -1}, {0, 0}};
        int value = 0;
        for (int[] offset : offsets) {
            value <<= 1;
            if (readModule(row + offset[0], column + offset[1], numRows, numColumns)) {
                value |= 1;
            }
        }
        return value;
    }

    private static com.google.zxing.common.BitMatrix extractDataRegion(com.google.zxing.common.BitMatrix bitMatrix, decoder.Version v) {
        int regionRows = v.dataRegionSizeRows;
        int regionColumns = v.dataRegionSizeColumns;
        int regionsDown = v.symbolSizeRows / regionRows;
        int regionsAcross = v.symbolSizeColumns / regionColumns;
        com.google.zxing.common.BitMatrix out =
                new com.google.zxing.common.BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
        for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
            for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                for (int i = 0; i < regionRows; i++) {
                    // Each region is framed by a one-module finder and timing border.
                    int readRow = regionRow * (regionRows + 2) + 1 + i;
                    for (int j = 0; j < regionColumns; j++) {
                        int readColumn = regionColumn * (regionColumns + 2) + 1 + j;
                        if (bitMatrix.get(readColumn, readRow)) {
                            out.set(regionColumn * regionColumns + j, regionRow * regionRows + i);
                        }
                    }
                }
            }
        }
        return out;
    }
}
