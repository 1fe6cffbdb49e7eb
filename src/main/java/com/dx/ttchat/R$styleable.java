/*
 * Holds the integer keys used to read custom view attributes. Each int array lists attribute
 * resource IDs in ascending order, and each Group_attr constant is a zero-based position in that
 * group's array. A view passes the array in when reading its attributes, then uses the constants
 * to pick values out of the result, so an index and its array must stay in step. Within a group
 * the indexes follow the alphabetical order of the attribute names, and every group counts from
 * zero on its own.
 */
package com.dx.ttchat;

/**
 * Holds only static final constants and no instance state.
 */
public final class R$styleable {
    /**
     * BannerIndicatorView indexes 0 to 7 line up with the eight IDs in bannerIndicatorViewAttrs,
     * so indicator_count reads the first entry and indicator_select_width reads the last.
     */
    public static final int BannerIndicatorView_indicator_count = 0;
    public static final int BannerIndicatorView_indicator_margins = 1;
    public static final int BannerIndicatorView_indicator_normal_color = 2;
    public static final int BannerIndicatorView_indicator_normal_height = 3;
    public static final int BannerIndicatorView_indicator_normal_width = 4;
    public static final int BannerIndicatorView_indicator_select_color = 5;
    public static final int BannerIndicatorView_indicator_select_height = 6;
    public static final int BannerIndicatorView_indicator_select_width = 7;
    /**
     * CircleProgressMy, CollapsedTextView and LineDashView each number their attributes from 0
     * again, so an index only means something against its own group's array.
     */
    public static final int CircleProgressMy_circle_text_color = 0;
    public static final int CircleProgressMy_circle_text_size = 1;
    public static final int CircleProgressMy_isVisibleText = 2;
    public static final int CircleProgressMy_location_start = 3;
    public static final int CircleProgressMy_progress = 4;
    public static final int CircleProgressMy_progress_bg_color = 5;
    public static final int CircleProgressMy_progress_color = 6;
    public static final int CircleProgressMy_progress_width = 7;
    public static final int CollapsedTextView_collapsedDrawable = 0;
    public static final int CollapsedTextView_collapsedLines = 1;
    public static final int CollapsedTextView_collapsedText = 2;
    public static final int CollapsedTextView_expandedDrawable = 3;
    public static final int CollapsedTextView_expandedText = 4;
    public static final int CollapsedTextView_tipsClickable = 5;
    public static final int CollapsedTextView_tipsColor = 6;
    public static final int CollapsedTextView_tipsGravity = 7;
    public static final int CollapsedTextView_tipsUnderline = 8;
    public static final int LineDashView_color = 0;
    public static final int LineDashView_dashGap = 1;
    public static final int LineDashView_dashWidth = 2;
    public static final int LineDashView_line_orientation = 3;
    /**
     * Eight IDs, one for each BannerIndicatorView index above.
     */
    public static final int[] bannerIndicatorViewAttrs = {2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189};
    public static final int MyExtension_cs_flag = 0;
    /**
     * Single-entry array, so MyExtension_cs_flag, value 0, is its only valid index.
     */
    public static final int[] myExtensionAttrs = {2130968907};
    public static final int RatioFrameLayout_sizeRatio = 0;
    /**
     * RatioRelativeLayout_ratioHeightByWidth and RatioFrameLayout_sizeRatio share the value 0 but
     * belong to different groups.
     */
    public static final int RatioRelativeLayout_ratioHeightByWidth = 0;
    /**
     * One ID, read at RatioRelativeLayout_ratioHeightByWidth.
     */
    public static final int[] ratioRelativeLayoutAttrs = {2130969643};
    public static final int RegexEditText_inputRegex = 0;
    public static final int RegexEditText_regexType = 1;
    /**
     * RoundImageView indexes 0 to 6 match the seven IDs in roundImageViewAttrs; for example,
     * RoundImageView_radius, value 4, selects the fifth ID.
     */
    public static final int RoundImageView_denominator = 0;
    public static final int RoundImageView_leftBottomRadius = 1;
    public static final int RoundImageView_leftTopRadius = 2;
    public static final int RoundImageView_numerator = 3;
    public static final int RoundImageView_radius = 4;
    public static final int RoundImageView_rightBottomRadius = 5;
    public static final int RoundImageView_rightTopRadius = 6;
    public static final int[] roundImageViewAttrs = {2130968934, 2130969362, 2130969363, 2130969532, 2130969638, 2130969665, 2130969666};
    /**
     * RulerView runs from 0 to 15, sixteen attributes, the largest group here.
     */
    public static final int RulerView_alphaEnable = 0;
    public static final int RulerView_lineColor = 1;
    public static final int RulerView_lineMaxHeight = 2;
    public static final int RulerView_lineMidHeight = 3;
    public static final int RulerView_lineMinHeight = 4;
    public static final int RulerView_lineSpaceWidth = 5;
    public static final int RulerView_lineWidth = 6;
    public static final int RulerView_maxValue = 7;
    public static final int RulerView_minLineColor = 8;
    public static final int RulerView_minLineWidth = 9;
    public static final int RulerView_minValue = 10;
    public static final int RulerView_perValue = 11;
    public static final int RulerView_selectorValue = 12;
    public static final int RulerView_textColor = 13;
    public static final int RulerView_textMarginTop = 14;
    public static final int RulerView_textSize = 15;
    /**
     * ShadowViewCard indexes 0 to 9 pair with the ten IDs in shadowViewCardAttrs, which is
     * declared after SwipeBackLayout's constants.
     */
    public static final int ShadowViewCard_shadowBottomHeight = 0;
    public static final int ShadowViewCard_shadowCardColor = 1;
    public static final int ShadowViewCard_shadowColor = 2;
    public static final int ShadowViewCard_shadowLeftHeight = 3;
    public static final int ShadowViewCard_shadowOffsetX = 4;
    public static final int ShadowViewCard_shadowOffsetY = 5;
    public static final int ShadowViewCard_shadowRadius = 6;
    public static final int ShadowViewCard_shadowRightHeight = 7;
    public static final int ShadowViewCard_shadowRound = 8;
    public static final int ShadowViewCard_shadowTopHeight = 9;
    public static final int SwipeBackLayout_directionMode = 0;
    public static final int SwipeBackLayout_isSwipeFromEdge = 1;
    public static final int SwipeBackLayout_maskAlpha = 2;
    public static final int SwipeBackLayout_swipeBackFactor = 3;
    /**
     * Ten IDs; shadowRound at index 8 reads the ninth.
     */
    public static final int[] shadowViewCardAttrs = {2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706};
    /**
     * Nine IDs, read through the vericationCodeView indexes 0 to 8 that follow.
     */
    public static final int[] vericationCodeViewAttrs = {2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110};
    /**
     * vcv_et_bg, value 0, picks the first ID in vericationCodeViewAttrs, and vcv_et_width, value
     * 8, picks the last.
     */
    public static final int vericationCodeView_vcv_et_bg = 0;
    public static final int vericationCodeView_vcv_et_cursor = 1;
    public static final int vericationCodeView_vcv_et_inputType = 2;
    public static final int vericationCodeView_vcv_et_lay_margin = 3;
    public static final int vericationCodeView_vcv_et_number = 4;
    public static final int vericationCodeView_vcv_et_padding = 5;
    public static final int vericationCodeView_vcv_et_text_color = 6;
    public static final int vericationCodeView_vcv_et_text_size = 7;
    public static final int vericationCodeView_vcv_et_width = 8;
}
