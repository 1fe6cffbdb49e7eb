/* Stand-in for ExoPlayer's TtmlNode (served only by Google's repository) under the renamed name the
 * app's subtitle code uses: one node of a parsed TTML document (body, div, p, span, br or text),
 * with its timing, region and image; the subtitle asks the tree for its event times and for the
 * images and texts active at a time, per region. Style ids are kept; styles are not applied as
 * spans here (the app's style map holds no span-making type). */
package subtitle;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import caption.CaptionBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class CueNode {
    /** C.TIME_UNSET: no start or end time. */
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final String TAG_BODY = "body";
    public static final String TAG_DIV = "div";
    public static final String TAG_P = "p";
    public static final String TAG_SPAN = "span";
    public static final String TAG_BR = "br";

    public final String tag;
    public final String text;
    public final boolean isTextNode;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String[] styleIds;
    /** The region of this node; "" inherits the parent's. */
    public final String regionId;
    public final String imageId;
    public final CueNode parent;
    private final List<CueNode> children = new ArrayList<>();

    public CueNode(String tag, String text, long startTimeUs, long endTimeUs, String[] styleIds,
                   String regionId, String imageId, CueNode parent) {
        this.tag = tag;
        this.text = text;
        this.isTextNode = tag == null;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.styleIds = styleIds;
        this.regionId = regionId == null ? "" : regionId;
        this.imageId = imageId;
        this.parent = parent;
    }

    public static CueNode buildTextNode(String text) {
        return new CueNode(null, text.replaceAll("\\s+", " "), TIME_UNSET, TIME_UNSET, null, "", null, null);
    }

    public void addChild(CueNode child) {
        children.add(child);
    }

    public int getChildCount() {
        return children.size();
    }

    public CueNode getChild(int index) {
        return children.get(index);
    }

    public boolean isActive(long timeUs) {
        return (startTimeUs == TIME_UNSET || startTimeUs <= timeUs) && (endTimeUs == TIME_UNSET || timeUs < endTimeUs);
    }

    /** Adds the start and end times of this node and its descendants. */
    public void collectEventTimes(TreeSet<Long> out, boolean descendsPNode) {
        boolean isP = TAG_P.equals(tag);
        boolean isDiv = TAG_DIV.equals(tag);
        if (descendsPNode || isP || (isDiv && imageId != null)) {
            if (startTimeUs != TIME_UNSET) {
                out.add(startTimeUs);
            }
            if (endTimeUs != TIME_UNSET) {
                out.add(endTimeUs);
            }
        }
        for (CueNode child : children) {
            child.collectEventTimes(out, descendsPNode || isP);
        }
    }

    private String regionFor(String inheritedRegion) {
        return regionId.isEmpty() ? inheritedRegion : regionId;
    }

    /** Adds (region id, image id) for every image div active at timeUs. */
    public void collectImages(long timeUs, List<Pair<String, String>> out, String inheritedRegion) {
        String region = regionFor(inheritedRegion);
        if (TAG_DIV.equals(tag) && imageId != null && isActive(timeUs)) {
            out.add(new Pair<>(region, imageId));
            return;
        }
        for (CueNode child : children) {
            child.collectImages(timeUs, out, region);
        }
    }

    private static SpannableStringBuilder textOf(String region, Map<String, CaptionBuilder> out) {
        CaptionBuilder builder = out.get(region);
        if (builder == null) {
            builder = new CaptionBuilder();
            builder.text = new SpannableStringBuilder();
            out.put(region, builder);
        }
        if (!(builder.text instanceof SpannableStringBuilder)) {
            builder.text = new SpannableStringBuilder(builder.text == null ? "" : builder.text);
        }
        return (SpannableStringBuilder) builder.text;
    }

    /** Appends the text active at timeUs to the builder of its region. */
    public void collectTexts(long timeUs, boolean descendsPNode, String inheritedRegion, Map<String, CaptionBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = regionFor(inheritedRegion);
        if (isTextNode && descendsPNode) {
            textOf(region, out).append(text);
        } else if (TAG_BR.equals(tag) && descendsPNode) {
            textOf(region, out).append('\n');
        } else {
            boolean isP = TAG_P.equals(tag);
            for (CueNode child : children) {
                child.collectTexts(timeUs, descendsPNode || isP, region, out);
            }
            if (isP) {
                SpannableStringBuilder text = textOf(region, out);
                int end = text.length() - 1;
                while (end >= 0 && text.charAt(end) == ' ') {
                    end--;
                }
                if (end >= 0 && text.charAt(end) != '\n') {
                    text.append('\n');
                }
            }
        }
    }

    /** Walks the active nodes with the styles and regions (style spans are not made here). */
    public void applyStyles(long timeUs, Map<?, ?> styles, Map<String, CueRegion> regions, String inheritedRegion,
                            Map<String, CaptionBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = regionFor(inheritedRegion);
        for (CueNode child : children) {
            child.applyStyles(timeUs, styles, regions, region, out);
        }
    }
}
