package com.example.mcqbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.mcqbank.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    @Test
    public void rightPasswordOpensMainForThatUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.<android.widget.EditText>findViewById(R.id.userId).setText("2");
        activity.<android.widget.EditText>findViewById(R.id.password).setText("pass123");
        activity.findViewById(R.id.buttonSignIn).performClick();
        await(activity::isFinishing);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("2", main.getStringExtra("userId"));
        assertEquals("contributor", main.getStringExtra("userType"));
        assertEquals("Rahim Sheikh", main.getStringExtra("userName"));
    }
}
