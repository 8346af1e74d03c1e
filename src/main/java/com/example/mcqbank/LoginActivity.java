/*
 * Collects sign-in, phone and registration input, checks it locally and hands it to LoginViewModel
 * with a base URL built once in onCreate. The answers come back later through LiveData observers
 * that onCreate registers. A sign-in opens MainActivity with the user's id, type and name, a found
 * user becomes an SMS draft, and a successful registration closes its dialog, while every failure
 * arrives as a toast. Because answers arrive after the click handler has returned, the current
 * dialogs, the last phone number and the image-pick state are held in fields.
 */
package com.example.mcqbank;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.mcqbank.databinding.ActivityLoginBinding;
import com.example.mcqbank.databinding.DialogForgotPasswordBinding;
import com.example.mcqbank.databinding.DialogRegisterBinding;
import com.example.mcqbank.main.ImageBase64;
import com.example.mcqbank.main.MainActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The launcher: signs a user in, sends a forgotten password by SMS and registers new users.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;
    private String baseUrl;

    /**
     * The most recently built dialog of each kind, kept so the observers below can close it when
     * the server answers.
     */
    private AlertDialog forgotDialog, registerDialog;
    /**
     * Phone number from the last send tap; the SMS is addressed to it, not to anything in the
     * server's answer.
     */
    private String forgotPhone;
    /**
     * The register dialog's picked images in base64, by the id of the preview that shows them.
     */
    private final Map<Integer, String> pickedImages = new HashMap<>();
    /**
     * The preview the running image pick belongs to, set by pick() just before launching and read
     * by the result callback.
     */
    private ImageView pickPreview;

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity is started.
     */
    private final ActivityResultLauncher<Intent> pickImage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick, or one with no data, changes nothing, so an image picked
                // earlier for that preview is kept.
                if (result.getResultCode() == RESULT_OK && result.getData() != null && pickPreview != null) {
                    try {
                        // Picking again for the same preview overwrites its entry, so only the
                        // latest image per preview is sent.
                        pickedImages.put(pickPreview.getId(), ImageBase64.fromUri(this, result.getData().getData(), pickPreview));
                    } catch (IOException e) {
                        Toast.makeText(this, "Error processing image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        baseUrl = "http://" + getString(R.string.ip) + getString(R.string.php_folder);

        loginViewModel.getMessage().observe(this, msg -> {
            if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        });
        // The id comes from the text field rather than the answer, which carries only the error
        // flag, user type and name; finish() takes the login screen off the back stack.
        loginViewModel.getSignedInUser().observe(this, user -> {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("userId", Objects.requireNonNull(binding.userId.getText()).toString().trim());
            main.putExtra("userType", user.getUserType());
            main.putExtra("userName", user.getName());
            startActivity(main);
            finish();
        });
        loginViewModel.getFoundUser().observe(this, user -> {
            // The SMS app gets the text; sending it needs no permission here.
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + forgotPhone));
            // The id and password in the body are the ones the server returned for that phone
            // number.
            sms.putExtra("sms_body", "McqBank user id: " + user.getUserId() + ", password: " + user.getUserPassword());
            startActivity(sms);
            // Null until a forgot dialog has been opened in this activity instance.
            if (forgotDialog != null) forgotDialog.dismiss();
        });
        loginViewModel.getRegistered().observe(this, done -> {
            // Only a true value closes the dialog; false keeps it open with the typed fields, so
            // the user can correct them after the toast.
            if (Boolean.TRUE.equals(done) && registerDialog != null) registerDialog.dismiss();
        });

        binding.buttonSignIn.setOnClickListener(v -> signIn());
        binding.tvForgot.setOnClickListener(v -> showForgotPassword());
        binding.tvNewUser.setOnClickListener(v -> showRegister());
    }

    private void signIn() {
        String userId = Objects.requireNonNull(binding.userId.getText()).toString().trim();
        String password = Objects.requireNonNull(binding.password.getText()).toString().trim();
        // Both errors are set before the early return, so both fields update in one tap; a null
        // clears an error left from an earlier tap.
        binding.tilUserId.setError(userId.isEmpty() ? "Enter user id" : null);
        binding.tilPassword.setError(password.isEmpty() ? "Enter password" : null);
        if (userId.isEmpty() || password.isEmpty()) return;
        loginViewModel.signIn(baseUrl, userId, password);
    }

    private void showForgotPassword() {
        DialogForgotPasswordBinding dialogBinding = DialogForgotPasswordBinding.inflate(getLayoutInflater());
        // A new dialog and binding are made on every open and replace the field, so nothing typed
        // earlier survives.
        forgotDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.buttonSendPassword.setOnClickListener(v -> {
            // The dialog stays open until the foundUser observer closes it; a server error only
            // shows a toast.
            forgotPhone = Objects.requireNonNull(dialogBinding.etPhone.getText()).toString().trim();
            if (forgotPhone.isEmpty()) {
                dialogBinding.layoutPhone.setError("Enter phone number");
                return;
            }
            loginViewModel.forgotPassword(baseUrl, forgotPhone);
        });
        dialogBinding.buttonCancel.setOnClickListener(v -> forgotDialog.dismiss());
        forgotDialog.show();
    }

    private void showRegister() {
        DialogRegisterBinding dialogBinding = DialogRegisterBinding.inflate(getLayoutInflater());
        registerDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        // Every inflation of the layout gives the previews the same view ids, so images from a
        // previous register dialog would otherwise be sent again.
        pickedImages.clear();
        dialogBinding.btnUploadPhoto.setOnClickListener(v -> pick(dialogBinding.ivPhotoPreview));
        dialogBinding.btnUploadIdDoc.setOnClickListener(v -> pick(dialogBinding.ivIdDocPreview));
        dialogBinding.btnUploadQualDoc.setOnClickListener(v -> pick(dialogBinding.ivQualDocPreview));
        dialogBinding.buttonRegister.setOnClickListener(v -> {
            String name = text(dialogBinding.etName), qualification = text(dialogBinding.etQualification),
                    documentId = text(dialogBinding.etDocumentId), email = text(dialogBinding.etRegEmail),
                    phone = text(dialogBinding.etRegPhone), upi = text(dialogBinding.etRegUPI),
                    password = text(dialogBinding.etRegPassword);
            // The UPI id may come later, through the account dialog.
            if (name.isEmpty() || qualification.isEmpty() || documentId.isEmpty() || email.isEmpty()
                    || phone.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show();
                return;
            }
            // A preview with no picked image contributes an empty string through image().
            loginViewModel.register(baseUrl, name, qualification, documentId, email, phone, upi, password,
                    image(dialogBinding.ivPhotoPreview), image(dialogBinding.ivIdDocPreview), image(dialogBinding.ivQualDocPreview));
        });
        dialogBinding.buttonCancel.setOnClickListener(v -> registerDialog.dismiss());
        registerDialog.show();
    }

    private void pick(ImageView preview) {
        // Set before launching because the result callback has no other way to tell which upload
        // button started the pick.
        pickPreview = preview;
        pickImage.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    private String image(ImageView preview) {
        String encoded = pickedImages.get(preview.getId());
        // Empty string for a preview never picked; registering without an id document, for
        // example, sends "" for idDoc.
        return encoded != null ? encoded : "";
    }

    private static String text(EditText editText) {
        // Trimmed, so a field holding only spaces counts as empty in the required-field check.
        return editText.getText().toString().trim();
    }
}
