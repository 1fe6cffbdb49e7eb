/*
 * Like the previous token, this captures SettingInfo as a concrete type for Gson deserialization.
 */
package com.dx.ttchat.activity.setting;

import com.dx.ttchat.model.SettingInfo;
import com.google.gson.reflect.TypeToken;

class DateSubjectEditActivity$4 extends TypeToken<SettingInfo> {
	public DateSubjectEditActivity$4() {
	}
	}
