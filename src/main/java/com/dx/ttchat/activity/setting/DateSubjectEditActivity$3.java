/*
 * A TypeToken subclass that fixes SettingInfo as the type Gson reads at runtime.
 */
package com.dx.ttchat.activity.setting;

import com.dx.ttchat.model.SettingInfo;
import com.google.gson.reflect.TypeToken;

class DateSubjectEditActivity$3 extends TypeToken<SettingInfo> {
	public DateSubjectEditActivity$3() {
	}
	}
