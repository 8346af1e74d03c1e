/*
 * Robolectric tests of the dashboard tab, with data added and read back through the ServerTest
 * helpers. They cover the user's counts and lists, refreshing, the profile dialog with account and
 * password changes, logging out, and chat between a contributor and the admin. A check that
 * depends on a server reply waits on a condition with await. A check on validation done on the
 * device asserts right after the click.
 */
package com.example.mcqbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends ServerTest {

    /**
     * Counts the adapter's items rather than the laid-out children, so rows that are off screen
     * still count.
     */
    private static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void signedInUserSeesFiveTabsAndOwnDashboard() throws Exception {
        // Adds one MCQ to History_ben before the activity starts. The dashboard should then show
        // it both as one Bengali MCQ and as one MCQ added by this user.
        addMcq("History_ben", "Q1", "I1", "");
        MainActivity activity = startMain("2", "contributor", "Rahim Sheikh");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Matches TAB_TITLES in MainActivity: five tabs, with Update last at position 4.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Update", tabs.getTabAt(4).getText().toString());

        View dashboard = tab(activity, 0);
        // The counts come from the server, so the test waits for the added-count text before
        // reading the other views.
        await(() -> text(dashboard, R.id.tvMcqAdded).equals("MCQ added: 1"));
        assertEquals("Rahim Sheikh", text(dashboard, R.id.tvUserName));
        assertEquals("Total Bengali MCQ: 1", text(dashboard, R.id.tvTotalBenMCQ));
        assertEquals(9, rows(dashboard, R.id.rvQuestionStatistics));
        assertEquals(1, rows(dashboard, R.id.rvMyContribution));
        assertEquals(2, rows(dashboard, R.id.rvPaymentHistory));

        // Refresh picks up what was added since.
        addMcq("English", "Q2", "I1", "");
        // The new English MCQ and the added count of 2 are expected only after the refresh click,
        // and both are awaited together.
        click(dashboard, R.id.buttonRefresh);
        await(() -> text(dashboard, R.id.tvTotalEngMCQ).equals("Total English MCQ: 1")
                && text(dashboard, R.id.tvMcqAdded).equals("MCQ added: 2"));
    }

    /**
     * Clicks the profile button and returns the root of the newest dialog, found through the
     * account button inside it.
     */
    private static View openProfile(View dashboard) {
        click(dashboard, R.id.bttnProfile);
        return ShadowDialog.getLatestDialog().findViewById(R.id.buttonAccount).getRootView();
    }

    @Test
    public void profileShowsNameAndAccountUpdateIsKept() throws Exception {
        View dashboard = tab(startMain("2", "contributor", "Rahim Sheikh"), 0);
        View profile = openProfile(dashboard);
        assertEquals("Rahim Sheikh", text(profile, R.id.textViewProfileName));

        click(profile, R.id.buttonAccount);
        View account = ShadowDialog.getLatestDialog().findViewById(R.id.buttonAccountUpdate).getRootView();
        // The stored email loads asynchronously, so the test waits for it before typing the new
        // one.
        await(() -> text(account, R.id.etAccountEmail).equals("rahim@example.com"));
        type(account, R.id.etAccountEmail, "new@example.com");
        click(account, R.id.buttonAccountUpdate);
        await(() -> "Account updated successfully".equals(toast()));
        // Reads the account back from the server to prove the change was saved and not just shown.
        assertEquals("new@example.com", post("get_user_account.php?userId=2").get("email").getAsString());
    }

    @Test
    public void changePasswordNeedsMatchingFields() throws Exception {
        View dashboard = tab(startMain("2", "contributor", "Rahim Sheikh"), 0);
        click(openProfile(dashboard), R.id.buttonPassword);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.buttonUpdatePassword).getRootView();
        type(dialog, R.id.etNewPassword, "secret1");
        type(dialog, R.id.etConfirmPassword, "secret2");
        click(dialog, R.id.buttonUpdatePassword);
        // Asserted without waiting, because mismatched fields are rejected on the device before
        // any request.
        assertEquals("Passwords are empty or do not match", toast());

        type(dialog, R.id.etConfirmPassword, "secret1");
        click(dialog, R.id.buttonUpdatePassword);
        await(() -> "Password changed successfully".equals(toast()));
        // The new password is checked by logging in with it directly through login.php.
        assertFalse(post("login.php", "id", "2", "password", "secret1").get("error").getAsBoolean());
    }

    @Test
    public void logOutReturnsToLogin() {
        MainActivity activity = startMain("2", "contributor", "Rahim Sheikh");
        click(openProfile(tab(activity, 0)), R.id.buttonLogout);
        // Logging out starts LoginActivity and finishes MainActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatMessagesGoBetweenUserAndAdmin() throws Exception {
        View dashboard = tab(startMain("2", "contributor", "Rahim Sheikh"), 0);
        click(dashboard, R.id.fabConnectUs);
        Dialog chat = ShadowDialog.getLatestDialog();
        View root = chat.findViewById(R.id.btnSendMessage).getRootView();
        // In a contributor's chat, the receiver id field is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.tilReceiverId).getVisibility());
        type(root, R.id.etChatMessage, "Hello admin");
        click(root, R.id.btnSendMessage);
        await(() -> rows(root, R.id.rvChatMessages) == 1);
        // The first row is the user's own message, so the user-message layout is visible.
        View row = ((RecyclerView) root.findViewById(R.id.rvChatMessages)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutUserMessage).getVisibility());
        assertEquals("Hello admin", text(row, R.id.tvUserMessage));

        // The admin reads it on the other side and answers by the user's id.
        View adminDashboard = tab(startMain("1", "admin", "Admin"), 0);
        click(adminDashboard, R.id.fabConnectUs);
        View adminRoot = ShadowDialog.getLatestDialog().findViewById(R.id.btnSendMessage).getRootView();
        // For the admin, the receiver id field is shown, and the user's message is already in the
        // list before the reply.
        assertEquals(View.VISIBLE, adminRoot.findViewById(R.id.tilReceiverId).getVisibility());
        await(() -> rows(adminRoot, R.id.rvChatMessages) == 1);
        type(adminRoot, R.id.etReceiverId, "2");
        type(adminRoot, R.id.etChatMessage, "Hello Rahim");
        click(adminRoot, R.id.btnSendMessage);
        await(() -> rows(adminRoot, R.id.rvChatMessages) == 2);
        // The second stored message in the user's conversation is the admin's reply, addressed to
        // user 2.
        assertEquals("2", post("get_chat_messages.php?userId=2").getAsJsonArray("messages").get(1).getAsJsonObject().get("receiverId").getAsString());
    }
}
