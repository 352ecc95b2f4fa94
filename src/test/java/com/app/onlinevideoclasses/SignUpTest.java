/*
 * Drives the sign-up form of AuthActivity: submit fills the five fields and presses register, then
 * each test waits on a dialog, a snackbar text or the backend's users list to see the outcome.
 * JUnit makes a new instance for each test, so every test gets a freshly set-up activity. The
 * backend's lists outlive a single test, so tests that add or remove users put them back in
 * finally blocks.
 */
package com.app.onlinevideoclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppTest {

    ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
    AuthActivity activity = controller.get();

    /**
     * The email field always gets the same address, so only the name, the mobile and the two
     * passwords vary between cases.
     */
    void submit(String name, String mobile, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.etSignUpUsername)).setText(name);
        ((EditText) activity.findViewById(R.id.etSignUpMobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.etSignUpAddress)).setText("user@example.com");
        ((EditText) activity.findViewById(R.id.etSignUpCreatePassword)).setText(password);
        ((EditText) activity.findViewById(R.id.etSignUpConfirmPassword)).setText(confirm);
        activity.findViewById(R.id.btnSignUpRegisterNow).performClick();
    }

    /**
     * Searches the whole window's view tree, so a snackbar counts wherever it is attached.
     */
    boolean snackbar(String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void newUsersSignUpAndOkClearsTheForm() throws Exception {
        // Two new numbers in a row show that pressing OK leaves the form ready for a second
        // sign-up.
        for (String mobile : new String[]{"9123456780", "9123456790"}) {
            submit("Ravi", mobile, "secret", "secret");
            // The test waits for btnClose rather than for any dialog, because the loading dialog
            // can be the latest one before the reply comes.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
            Dialog success = ShadowDialog.getLatestDialog();
            success.findViewById(R.id.btnClose).performClick();
            assertFalse(success.isShowing());
            assertEquals("", ((EditText) activity.findViewById(R.id.etSignUpMobile)).getText().toString());
            // Clears the dialog record so the second round's wait cannot pass on the first success
            // dialog.
            ShadowDialog.reset();
        }
        // This passes only if the list held one user beforehand, because the two sign-ups append
        // at indexes 1 and 2.
        assertEquals("9123456790", backend.lists.get("users").get(2).get("mobile"));
    }

    @Test
    public void aReplyAfterTheScreenIsRecreatedOnlyClosesTheLoadingDialog() throws Exception {
        Dialog loading;
        // Holding the backend's monitor blocks its synchronized answer, so the reply cannot arrive
        // until the activity has been recreated.
        synchronized (backend) {
            submit("Ravi", "9123456782", "secret", "secret");
            loading = ShadowDialog.getLatestDialog();
            controller.recreate();
        }
        try {
            // The loading dialog belongs to the destroyed activity, and the late reply must still
            // dismiss it.
            waitFor(() -> !loading.isShowing());
        } finally {
            // The sign-up succeeds, so its row is removed to keep that number free for later runs.
            backend.lists.get("users").removeIf(user -> "9123456782".equals(user.get("mobile")));
        }
    }

    @Test
    public void registeredMobileIsRefused() throws Exception {
        submit("Asha", "9876543210", "secret", "secret");
        waitFor(() -> snackbar("Mobile No Already Registered...!"));
    }

    /**
     * Each check fails before any request is made, so no dialog opens and the user count stays the
     * same.
     */
    @Test
    public void aFailedCheckShowsItsMessageAndPostsNothing() throws Exception {
        int users = backend.lists.get("users").size();
        // The form is submitted three times, with an empty name, then a nine-digit mobile, then
        // mismatched passwords.
        submit("", "9123456789", "secret", "secret");
        waitFor(() -> snackbar("Enter Name"));
        submit("Ravi", "912345678", "secret", "secret");
        waitFor(() -> snackbar("Invalid Mobile Number"));
        submit("Ravi", "9123456789", "secret", "secret2");
        waitFor(() -> snackbar("Confirm Password Not Match"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(users, backend.lists.get("users").size());
    }

    @Test
    public void anHttpErrorShowsItsBodyAndClosesTheLoadingDialog() throws Exception {
        // With the list gone, the server answers 404 with "No list named users", and that body
        // should become the snackbar text.
        List<Map<String, String>> users = backend.lists.remove("users");
        try {
            submit("Ravi", "9123456781", "secret", "secret");
            waitFor(() -> snackbar("No list named users"));
            // On an error the latest dialog is the loading one, since no success dialog opens.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            backend.lists.put("users", users);
        }
    }

    @Test
    public void loginNowOpensLogin() {
        activity.findViewById(R.id.tvSignUpLoginNow).performClick();
        assertEquals(R.id.loginFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
