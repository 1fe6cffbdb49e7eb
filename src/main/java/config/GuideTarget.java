/*
 * One highlighted view of a guide overlay as EditInfoActivity's voice guide builds it: the view
 * (from HollowInfo) and its offset, whose padding is the room the hole keeps around the view.
 */
package config;

import guide.HollowInfo;

import shape.GuideOffset;

public class GuideTarget extends HollowInfo {
    public GuideOffset offset;

    @Override
    public float paddingPx() {
        return offset != null ? offset.padding : super.paddingPx();
    }
}
