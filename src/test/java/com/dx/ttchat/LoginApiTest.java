package com.dx.ttchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.SmsCode;
import com.dx.ttchat.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;
import app.api.ApiService;

/** Login by SMS code through the app's ApiService, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginApiTest {
    private ApiService api;

    @Before
    public void setUp() {
        TestServer.start();
        api = ApiClient.getInstance().getService();
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        CodeResult<SmsCode> sent = api.sendSmsCode("13800000001").execute().body();
        assertEquals(200, sent.getCode());
        String code = String.valueOf(sent.getData().getSms_code());
        CodeResult<User> user = api.login("1", "13800000001", code, "", "").execute().body();
        assertEquals(200, user.getCode());
        assertNotNull(user.getData().getToken());
        assertEquals("13800000001", user.getData().getMobile());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        api.sendSmsCode("13800000002").execute();
        CodeResult<User> user = api.login("1", "13800000002", "000000", "", "").execute().body();
        assertNotEquals(200, user.getCode());
    }
}
