/* Stand-in for SmartRefreshLayout's RefreshState (io.github.scwang90; the served AAR is not used
 * because the app calls the obfuscated members of its SmartRefreshLayout, see SmartRefreshLayout):
 * the states of a pull, with their flags. finishing/opening/dragging are the short names the code
 * reads besides isFinishing/isOpening/isDragging. */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None(0, false, false, false, false, false),
    PullDownToRefresh(1, true, false, false, false, false),
    PullUpToLoad(2, true, false, false, false, false),
    PullDownCanceled(1, false, false, false, false, false),
    PullUpCanceled(2, false, false, false, false, false),
    ReleaseToRefresh(1, true, false, false, false, true),
    ReleaseToLoad(2, true, false, false, false, true),
    ReleaseToTwoLevel(1, true, false, false, true, true),
    TwoLevelReleased(1, false, false, false, true, false),
    RefreshReleased(1, false, false, false, false, false),
    LoadReleased(2, false, false, false, false, false),
    Refreshing(1, false, true, false, false, false),
    Loading(2, false, true, false, false, false),
    TwoLevel(1, false, true, false, true, false),
    RefreshFinish(1, false, false, true, false, false),
    LoadFinish(2, false, false, true, false, false),
    TwoLevelFinish(1, false, false, true, true, false);

    public final boolean isHeader, isFooter, isTwoLevel, isDragging, isOpening, isFinishing, isReleaseToOpening;
    public final boolean dragging, opening, finishing;

    RefreshState(int role, boolean dragging, boolean opening, boolean finishing, boolean twoLevel, boolean releaseToOpening) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isTwoLevel = twoLevel;
        this.isDragging = this.dragging = dragging;
        this.isOpening = this.opening = opening;
        this.isFinishing = this.finishing = finishing;
        this.isReleaseToOpening = releaseToOpening;
    }

    public RefreshState toFooter() {
        return isHeader && !isTwoLevel ? values()[ordinal() + 1] : this;
    }

    public RefreshState toHeader() {
        return isFooter && !isTwoLevel ? values()[ordinal() - 1] : this;
    }
}
