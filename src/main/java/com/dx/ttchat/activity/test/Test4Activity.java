/*
 * Shows a screen with three buttons and a text view. Each button gets a Test4ClickListener with a
 * distinct index (0, 1, 2). onCreate also registers an audio device callback with the system
 * AudioManager and issues a test API request through BaseActivity's getDataFromServer. onDestroy
 * unregisters the callback that onCreate stored, so the two must pair up. loadFailLog reads
 * fail_log.txt from the app files directory and shows its text in the binding's log view; read
 * errors are only printed.
 */
package com.dx.ttchat.activity.test;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

import binding.ActivityQuestionDoneBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import app.dispatch2.MultiCallback;

import app.ui.listeners.Test4AudioDeviceCallback;

import retrofit2.Call;

import app.api.ApiClient;

import app.invite.click.ResponseCallback;

import app.common.AppUtils;

import app.ui.listeners.Test4ClickListener;

public class Test4Activity extends BaseActivity {

    /**
     * Assigned only after all four views are found; loadFailLog reads its log view.
     */
    public ActivityQuestionDoneBinding binding;
    public AudioManager audioManager;
    public Test4AudioDeviceCallback deviceCallback;
    public static final int ZERO_VALUE = 0;
    /**
     * Static accessor that returns the mContext field inherited from BaseActivity for a given
     * instance.
     */
    public static Activity getHostActivity(Test4Activity test4Activity) {
        return test4Activity.mContext;
    }
    public final MultiCallback retryAction = new MultiCallback(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_test4, null, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        int id = 2131296701;
        // The cast runs before the null test, so a view of another class throws ClassCastException
        // rather than reaching the missing-view message.
        Button button = (Button) ViewFinder.findChildViewById(2131296701, view);
        if (button != null) {
            id = 2131297929;
            Button nextButton = (Button) ViewFinder.findChildViewById(2131297929, view);
            if (nextButton != null) {
                id = 2131298437;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131298437, view);
                if (textView != null) {
                    id = 2131298473;
                    Button lastButton = (Button) ViewFinder.findChildViewById(2131298473, view);
                    if (lastButton != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ActivityQuestionDoneBinding(root, button, nextButton, textView, lastButton);
                        setContentView(root);

                        ((Button) binding.firstButton).setOnClickListener(new Test4ClickListener(this, ZERO_VALUE));
                        ((Button) binding.secondButton).setOnClickListener(new Test4ClickListener(this, 1));
                        ((Button) binding.thirdButton).setOnClickListener(new Test4ClickListener(this, 2));

                        // getSystemService returns Object, hence the cast to AudioManager.
                        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                        deviceCallback = new Test4AudioDeviceCallback(this);

                        // With a null Handler, callbacks are delivered on the main Looper's
                        // thread. This registration is undone in onDestroy.
                        audioManager.registerAudioDeviceCallback(deviceCallback, null);

                        // The Call from the API service and a ResponseCallback tied to this
                        // activity go to BaseActivity's getDataFromServer. Both query arguments
                        // are fixed strings.
                        getDataFromServer((Call) ApiClient.getInstance().getService().getTestCall("a11", "b22"),
                                new ResponseCallback(this, 2));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, so the system stops calling deviceCallback before
        // the activity finishes tearing down.
        audioManager.unregisterAudioDeviceCallback(deviceCallback);
        super.onDestroy();
    }

    // Shows the saved failure log in the text view.
    public static void loadFailLog(Test4Activity test4Activity) {
        // Any read failure is caught and printed, and setText is skipped, so the text view keeps
        // whatever it showed before.
        try {

            String fileName = "fail_log.txt";
            String path = AppUtils.getMyFilesDirPath(test4Activity.mContext);
            File file = new File(path, fileName);

            // If the file does not exist, this line throws FileNotFoundException before any reader
            // is created.
            FileInputStream fis = new FileInputStream(file);
            // With no charset given, the reader uses the platform default charset, which is UTF-8
            // on Android.
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // readLine strips each line terminator, so "\n" is appended in its place. For example,
            // a file holding "a\r\nb" becomes "a\nb\n", and an empty file yields "".
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            // Closing the BufferedReader also closes the streams it wraps, so the two later close
            // calls act on streams that are already closed.
            bufferedReader.close();
            isr.close();
            fis.close();

            String fileContents = stringBuilder.toString();
            ((TextView) test4Activity.binding.logText).setText(fileContents);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
