/*
 * Robolectric tests of LoginActivity. A correct password finishes it and starts MainActivity with
 * the user's extras, while empty fields and wrong credentials keep it open. The forgot-password
 * dialog starts an SMS intent carrying the user's id and password. A newly registered user with a
 * photo can then sign in.
 */
package com.example.mcqbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.example.mcqbank.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class LoginActivityTest extends ServerTest {

    /**
     * Builds a fresh activity through create, start and resume, types both fields and taps sign
     * in. The caller must await the sign-in outcome.
     */
    private static LoginActivity signIn(String userId, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View login = activity.findViewById(R.id.login);
        type(login, R.id.userId, userId);
        type(login, R.id.password, password);
        click(login, R.id.buttonSignIn);
        return activity;
    }

    @Test
    public void rightPasswordOpensMainForThatUser() throws Exception {
        LoginActivity activity = signIn("2", "pass123");
        await(activity::isFinishing);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // These are the extras that MainActivity reads into SharedViewModel.
        assertEquals("2", main.getStringExtra("userId"));
        assertEquals("contributor", main.getStringExtra("userType"));
        assertEquals("Rahim Sheikh", main.getStringExtra("userName"));
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysOnLogin() throws Exception {
        LoginActivity empty = signIn("2", "");
        // Only the empty field gets an error, set at once without any request; the user id field
        // has none.
        assertEquals("Enter password", ((TextInputLayout) empty.findViewById(R.id.tilPassword)).getError().toString());
        assertNull(((TextInputLayout) empty.findViewById(R.id.tilUserId)).getError());

        LoginActivity wrong = signIn("2", "nope");
        await(() -> "Wrong user id or password".equals(toast()));
        assertFalse(wrong.isFinishing());
        // A failed login reply carries no password field.
        assertFalse(post("login.php", "id", "2", "password", "nope").has("password"));
        // Clears the earlier toast so the next await cannot match the message from the previous
        // attempt.
        ShadowToast.reset();
        LoginActivity unknown = signIn("99", "pass123");
        await(() -> "Wrong user id or password".equals(toast()));
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void forgotPasswordSendsIdAndPasswordBySms() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.login), R.id.tvForgot);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.buttonSendPassword).getRootView();
        type(dialog, R.id.etPhone, "9999999999");
        click(dialog, R.id.buttonSendPassword);
        // An unknown phone number gives a toast and starts nothing.
        await(() -> "No user has this phone number".equals(toast()));

        type(dialog, R.id.etPhone, "9000000002");
        click(dialog, R.id.buttonSendPassword);
        // For a known number, the test waits for the SMS intent. It then checks the smsto address
        // and a body holding the id and password.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9000000002", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("user id: 2, password: pass123"));
    }

    @Test
    public void registeredUserCanSignIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.login), R.id.tvNewUser);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.buttonRegister).getRootView();
        type(dialog, R.id.etName, "Karim");
        click(dialog, R.id.buttonRegister);
        // A name alone is not enough; the dialog stays open with a validation toast.
        assertEquals("Please fill all required fields", toast());

        type(dialog, R.id.etQualification, "B.A.");
        type(dialog, R.id.etDocumentId, "DOC-3");
        type(dialog, R.id.etRegEmail, "karim@example.com");
        type(dialog, R.id.etRegPhone, "9000000003");
        type(dialog, R.id.etRegPassword, "karim1");
        click(dialog, R.id.btnUploadPhoto);
        // A real 4 by 4 PNG is written so the picked photo decodes as an image.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(dialog, R.id.buttonRegister);
        await(() -> "Registered. Your user id is 3".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stored photo name ends in .jpg even though a PNG was picked.
        assertTrue(post("get_image_name.php?userId=3&imageType=photo").get("imageName").getAsString().endsWith(".jpg"));

        // The new id and password then sign in like any other user.
        LoginActivity again = signIn("3", "karim1");
        await(again::isFinishing);
    }
}
