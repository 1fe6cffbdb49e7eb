package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.ReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

/** A report from a user's home page with pictures: each picture is uploaded, then the report carries them all. */
public class ReportTest extends ProfileApp {

    @Test
    public void reportWithTwoPicturesReachesTheServerWithBoth() throws Exception {
        newUser();
        Set<String> pictures = PhotoPickerTest.putPictures("lake", "hill");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        intent.putExtra("uid", "10001");
        HomePageActivity page = open(HomePageActivity.class, intent);
        page.binding.starImage.performClick();
        idle(1);
        assertTrue(clickInDialog("举报"));
        ReportActivity report = (ReportActivity) next();
        assertTrue(click(report, "诈骗"));
        fill(report, "冒充客服要我转账");
        RecyclerView added = (RecyclerView) report.binding.slotI;
        first(added.getChildAt(added.getChildCount() - 1), View::hasOnClickListeners).performClick();
        PhotoPickerTest.pick(report, 2);
        ((Button) report.binding.tempRect).performClick();
        idle(3);

        String[] sent = last(state().getAsJsonArray("reports")).get("attachment").getAsString().split(",");
        assertEquals(2, sent.length);
        assertEquals(pictures, PhotoPickerTest.contents(sent));
        assertTrue(report.isFinishing());
    }
}
