/*
 * Edits a topic text. It binds the required views into a MediaResourceHolder and wires the back
 * image and save button to SubjectEditClickListener, the state view to ActionClickListener, and
 * the input to SubjectCounterWatcher. It then fills the input with the topic saved in the current
 * user's settings JSON in MMKV.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.SettingInfo;
import com.dx.ttchat.view.ProgressView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeButton;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

import app.media.MediaResourceHolder;

public class DateSubjectEditActivity extends BaseActivity {

	public static final int INITIAL_VALUE;

	public MediaResourceHolder binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// use LayoutInflater.inflate() to obtain ViewBinding
		View content = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_date_subject_edit, null, false);
		int id= 2131296854;
		EditText subinput= (EditText) ViewFinder.findChildViewById(id,content);
		if(subinput!=null) {
			id= 2131297547;
			TextView upcount=(TextView) ViewFinder.findChildViewById(id,content);
			if(upcount!=null) {
				id=2131297725;
				ProgressView progressBar= (ProgressView) ViewFinder.findChildViewById(id,content);
				if(progressBar!=null) {
					id= 2131297747;
					TextView subtip=(TextView) ViewFinder.findChildViewById(id,content);
					if(subtip!=null) {
						id= 2131297981;
						ShapeButton save=(ShapeButton) ViewFinder.findChildViewById(id,content);
						if(save!=null) {
							id= R.id.title_back;
							ImageView titleBack=(ImageView) ViewFinder.findChildViewById(id,content);
							if(titleBack!=null) {
								id=2131298317;
								RelativeLayout headBar= (RelativeLayout) ViewFinder.findChildViewById(id,content);
								if(headBar!=null) {
									id=2131298320;
									TextView titletxt= (TextView) ViewFinder.findChildViewById(id,content);
									if(titletxt!=null) {
										// headBar and titletxt are checked for presence only; they
										// are not passed into the holder.
										binding=new MediaResourceHolder((ConstraintLayout)content,subinput,upcount,subtip,save,titleBack,5);
										setContentView(content);

										((ImageView) binding.fifth).setOnClickListener(new SubjectEditClickListener(this,0));
										((ShapeButton) binding.fourth).setOnClickListener(new SubjectEditClickListener(this,1));
										((TextView)binding.third).setOnClickListener(new ActionClickListener(this,0));
										((EditText)binding.first).addTextChangedListener(new SubjectCounterWatcher(this));

										//回显主题
										MMKV mmkv = MMKV.defaultMMKV();
										// Settings are stored per user under userId followed by
										// "setting"; user 42 reads key 42setting.
										String userId = mmkv.decodeString("userId");
										String toJson = mmkv.decodeString(userId + "setting");
										SettingInfo settingInfo = null;
										// An absent or empty entry leaves settingInfo null, so the
										// input stays blank.
										if (!TextUtils.isEmpty(toJson)) {
											// The anonymous TypeToken subclass captures
											// SettingInfo so Gson knows which class to build from
											// the JSON.
											Type type = new TypeToken<SettingInfo>() {
											}.getType();
											settingInfo = new Gson().fromJson(toJson, type);
										}
										if (settingInfo!=null){
											String theme = settingInfo.getVideo_meet_topic();
											// A topic that isNull rejects is skipped. Otherwise it
											// is shown, and setSelection(theme.length()) puts the
											// cursor after its last character.
											if (!isNull(theme)){
												((EditText)binding.first).setText(theme);
												((EditText)binding.first).setSelection(theme.length());
											}

										}
										return;
									}
								}
							}
						}
					}
				}
			}
		}
		// id names the first missing view in the exception message.
		String name = content.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
	static {
		INITIAL_VALUE = 0;
	}
}
