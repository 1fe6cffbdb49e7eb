/*
 * Lets the user drag a bottom bar view up and down, and treats a quick, nearly still touch as a
 * tap that opens the account screen. The gesture state lives in fields on MainActivity. A down
 * event records the start position, the time and the current bottom margin. Later move and up
 * events measure against those fields, so a down must arrive before them.
 */
package app.listener;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;

public final class BottomBarTouchListener implements View.OnTouchListener {

    public final MainActivity mainActivity;

    public BottomBarTouchListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    /**
     * Every branch returns true, so the view keeps receiving the move and up events of a gesture
     * it started.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity mainActivity = this.mainActivity;
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                motionEvent.getRawX();
                // Screen-space vertical offset since the down event; it is positive when the
                // finger has moved down.
                int RawYMove = (int) (motionEvent.getRawY() - mainActivity.lastTouchY);
                // Dragging down lowers the margin. With a start margin of 100, a 30 px downward
                // drag gives 70, and a 150 px drag gives -50, which is clamped to 0. An upward
                // drag past the limit is held at maxBottomMargin.
                int movePosition = (mainActivity.panelOffset - RawYMove);
                if (movePosition < 0) {
                    movePosition = 0;
                } else if (movePosition > mainActivity.maxBottomMargin) {
                    movePosition = mainActivity.maxBottomMargin;
                }
                ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                lParams.bottomMargin = movePosition;
                // The edited params are set back on the view so the new margin is laid out.
                view.setLayoutParams(lParams);
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL
            ) {
                float rawXMove = motionEvent.getRawX() - mainActivity.lastTouchX;
                float rawYMove = motionEvent.getRawY() - mainActivity.lastTouchY;
                // Thresholds are under 150 ms and under 10 px per axis. A lift 100 ms after the
                // down with 3 px of movement opens MyAccountActivity; a lift after 200 ms only
                // ends the drag.
                long clickDuration = System.currentTimeMillis() - mainActivity.lastCheckTime;
                // A short touch with little movement counts as a click and opens the account page
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && clickDuration < 150 && Math.abs(rawXMove) < 10 && Math.abs(rawYMove) < 10) {
                    Intent intent = new Intent(MainActivity.contextOf(mainActivity), MyAccountActivity.class);
                    mainActivity.startActivity(intent);
                }
                return true;
            }
        } else {
            mainActivity.lastTouchX = motionEvent.getRawX();
            mainActivity.lastTouchY = motionEvent.getRawY();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // The margin at touch-down is saved so each move is an offset from where the bar was,
            // not from zero.
            mainActivity.panelOffset = params.bottomMargin;
            mainActivity.lastCheckTime = System.currentTimeMillis();
            return true;
        }
        return true;
    }
}
