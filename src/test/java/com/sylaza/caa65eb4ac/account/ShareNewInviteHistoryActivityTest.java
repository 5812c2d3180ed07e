package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sylaza.caa65eb4ac.activity.share2.ShareNewInviteHistoryActivity;
import com.sylaza.caa65eb4ac.activity.share2.ShareNewInviteHistoryAdapter;
import com.sylaza.caa65eb4ac.javabean.InviteRecordModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ShareNewInviteHistoryActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** Another device signs up with the app user's invite code. */
    private static void inviteeJoins(String code) throws Exception {
        Request request = new Request.Builder()
                .url(Backend.server().baseUrl() + "App/Resource/AppUser/bindParentCode")
                .header("deviceid", "invitee-" + UUID.randomUUID())
                .post(new FormBody.Builder().add("parent_code", code).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void listsThePeopleTheUserInvited() throws Exception {
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        inviteeJoins(me.getCode_number());

        // NewShareLoginActivity opens the records with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareNewInviteHistoryActivity.class);
        ShareNewInviteHistoryActivity screen = Robolectric.buildActivity(ShareNewInviteHistoryActivity.class, intent).setup().get();
        Field field = ShareNewInviteHistoryActivity.class.getDeclaredField("adapter");
        field.setAccessible(true);
        ShareNewInviteHistoryAdapter adapter = (ShareNewInviteHistoryAdapter) field.get(screen);
        Backend.waitFor("records", () -> !adapter.getData().isEmpty());
        InviteRecordModel.InviteRecordItemModel first = adapter.getData().get(0);
        assertTrue(first.getTitle().startsWith("邀请 "));
        assertEquals(me.getCode_number(), first.getInvite_code());
    }
}
