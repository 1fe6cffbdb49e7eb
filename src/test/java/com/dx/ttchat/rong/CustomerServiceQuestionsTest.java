package com.dx.ttchat.rong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.model.CSAutoQA;
import com.dx.ttchat.rong.adapter.CSQAAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Customer service's ready answers: the questions are listed, and a tap hands on its entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerServiceQuestionsTest {

    private static CSAutoQA qa(String question) {
        CSAutoQA qa = new CSAutoQA();
        qa.setQuestion(question);
        qa.setReply("answer to " + question);
        return qa;
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void questionsAreListedAndATapGivesItsEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CSQAAdapter adapter = new CSQAAdapter(activity, null);
        List<Object> tapped = new ArrayList<>();
        adapter.setItemClickListener(v -> tapped.add(v.getTag()));
        List<CSAutoQA> questions = Arrays.asList(qa("How do I recharge?"), qa("How do I withdraw?"));
        adapter.setDatas(questions);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);

        assertEquals(2, list.getChildCount());
        assertEquals("How do I recharge?", firstText(list.getChildAt(0)).getText().toString());
        assertEquals("How do I withdraw?", firstText(list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(1, tapped.size());
        assertSame(questions.get(1), tapped.get(0));
    }
}
