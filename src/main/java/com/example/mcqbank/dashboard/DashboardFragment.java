/*
 * Loads the user's dashboard once the shared base URL is known and reloads it on demand. onCreate
 * gets SharedViewModel from the activity for the user id, type, name and URL, plus a
 * DashboardViewModel of its own. onViewCreated sets up the three lists and initObservers, which
 * copies the shared values into fields and moves view model results into the lists and text views.
 * Each dialog is built fresh when opened, asks the view model for its data and watches the answer
 * only until it is dismissed, through observeWhileShown. The account dialog picks images through
 * one launcher and keeps base64 strings by preview id until the update is sent.
 */
package com.example.mcqbank.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.mcqbank.LoginActivity;
import com.example.mcqbank.R;
import com.example.mcqbank.databinding.DialogAccountBinding;
import com.example.mcqbank.databinding.DialogChangePasswordBinding;
import com.example.mcqbank.databinding.DialogChatBinding;
import com.example.mcqbank.databinding.DialogProfileBinding;
import com.example.mcqbank.databinding.FragmentDashboardBinding;
import com.example.mcqbank.main.ImageBase64;
import com.example.mcqbank.main.SharedViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The first tab: the user's MCQ statistics, contribution and payments, with the profile, account,
 * password, log-out and chat dialogs.
 */
public class DashboardFragment extends Fragment {
    /**
     * Valid between onCreateView and onDestroyView; every observer that uses it is bound to the
     * view lifecycle.
     */
    private FragmentDashboardBinding binding;
    private SharedViewModel sharedViewModel;
    private DashboardViewModel dashboardViewModel;
    private RvAdapterMcqStatistics adapterStatistics;
    private RvAdapterMyContributionDateWise adapterContribution;
    private RvAdapterPaymentHistory adapterPayment;

    /**
     * The user fields start as "" so requests made before the shared values arrive carry empty
     * strings, never null; baseUrl stays null until the URL arrives, which loadDashboard checks.
     */
    private String baseUrl, userId = "", userType = "", userName = "";
    private String imageUrl;

    /**
     * The account dialog's picked images in base64, by the id of the preview that shows them.
     */
    private final Map<Integer, String> pickedImages = new HashMap<>();
    /**
     * Set by pick() just before launching; the result callback stores the image under this
     * preview's id.
     */
    private ImageView pickPreview;

    /**
     * Registered as a field initializer because a fragment must register result launchers before
     * it is created.
     */
    private final ActivityResultLauncher<Intent> pickImage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Activity.RESULT_OK is reached through Activity because a Fragment does not
                // inherit the constant.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && pickPreview != null) {
                    try {
                        // A repeated pick for the same preview replaces the stored string; a
                        // cancelled pick leaves it untouched.
                        pickedImages.put(pickPreview.getId(), ImageBase64.fromUri(requireContext(), result.getData().getData(), pickPreview));
                    } catch (IOException e) {
                        Toast.makeText(getContext(), "Error processing image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope, so every tab reads the same user and URL; the dashboard view model is
        // scoped to this fragment and outlives a recreated view.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadImage appends image names from the server to this prefix.
        imageUrl = "http://" + getString(R.string.ip) + getString(R.string.image_folder);

        // The three adapters start with empty lists, and the observers refill them through
        // setData.
        adapterStatistics = new RvAdapterMcqStatistics(new ArrayList<>());
        binding.rvQuestionStatistics.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvQuestionStatistics.setAdapter(adapterStatistics);
        adapterContribution = new RvAdapterMyContributionDateWise(new ArrayList<>());
        binding.rvMyContribution.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMyContribution.setAdapter(adapterContribution);
        adapterPayment = new RvAdapterPaymentHistory(new ArrayList<>());
        binding.rvPaymentHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPaymentHistory.setAdapter(adapterPayment);

        initObservers();

        binding.buttonRefresh.setOnClickListener(v -> loadDashboard());
        binding.bttnProfile.setOnClickListener(v -> showProfile());
        binding.fabConnectUs.setOnClickListener(v -> showChat());
    }

    private void initObservers() {
        // Observers use the view lifecycle, so they are dropped when the view is destroyed; when a
        // new view observes again, LiveData redelivers the latest values and the fields and lists
        // fill from them.
        sharedViewModel.getUserType().observe(getViewLifecycleOwner(), type -> {
            if (type != null) userType = type;
        });
        sharedViewModel.getUserName().observe(getViewLifecycleOwner(), name -> {
            if (name != null) userName = name;
            // Set even when the value is null, showing the last known name or the empty default.
            binding.tvUserName.setText(userName);
        });
        sharedViewModel.getUserId().observe(getViewLifecycleOwner(), id -> {
            if (id != null) userId = id;
        });
        // The user is set together with the URL, so the first load waits for the URL.
        sharedViewModel.getBaseUrl().observe(getViewLifecycleOwner(), url -> {
            if (url != null) {
                baseUrl = url;
                // Each non-null URL triggers a load, including the value redelivered after the
                // view is recreated.
                loadDashboard();
            }
        });

        dashboardViewModel.getStatistics().observe(getViewLifecycleOwner(), rows -> {
            if (rows != null) adapterStatistics.setData(rows);
        });
        dashboardViewModel.getStatisticsTotals().observe(getViewLifecycleOwner(), stats -> {
            // A null value leaves the previous totals on screen.
            if (stats == null) return;
            binding.tvTotalBenMCQ.setText("Total Bengali MCQ: " + stats.getTotalBen());
            binding.tvTotalEngMCQ.setText("Total English MCQ: " + stats.getTotalEng());
        });
        dashboardViewModel.getContribution().observe(getViewLifecycleOwner(), c -> {
            if (c == null) return;
            binding.tvMcqAdded.setText("MCQ added: " + c.getMcqAdded());
            binding.tvMcqEdited.setText("MCQ edited: " + c.getMcqEdited());
            binding.tvMcqChecked.setText("MCQ checked: " + c.getMcqChecked());
            binding.tvMonthlyContribution.setText("This month: " + c.getMonthlyContribution());
        });
        dashboardViewModel.getContributionDateWise().observe(getViewLifecycleOwner(), rows -> {
            if (rows != null) adapterContribution.setData(rows);
        });
        dashboardViewModel.getPayments().observe(getViewLifecycleOwner(), rows -> {
            if (rows != null) adapterPayment.setData(rows);
        });
        dashboardViewModel.getMessage().observe(getViewLifecycleOwner(), msg -> {
            if (msg != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        });
    }

    private void loadDashboard() {
        // Does nothing until the URL has arrived, so an early refresh tap is ignored.
        if (baseUrl != null) dashboardViewModel.loadDashboard(baseUrl, userId);
    }

    private void showProfile() {
        DialogProfileBinding dialogBinding = DialogProfileBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogBinding.getRoot()).create();
        // The name is copied when the dialog opens and does not change while it is open.
        dialogBinding.textViewProfileName.setText(userName);
        // Observing starts before the fetch so the answer is not missed; a photo name from an
        // earlier fetch is delivered at once and may show until the new one arrives.
        observeWhileShown(dialog, dashboardViewModel.getPhotoName(), name -> loadImage(name, dialogBinding.profileImage));
        dashboardViewModel.fetchPhotoName(baseUrl, userId);

        // The account and password dialogs open on top of this one, which stays open beneath them.
        dialogBinding.buttonAccount.setOnClickListener(v -> showAccount());
        dialogBinding.buttonPassword.setOnClickListener(v -> showChangePassword());
        dialogBinding.buttonLogout.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(requireContext(), LoginActivity.class));
            // Finishing the host activity means Back from the login screen does not return to the
            // dashboard.
            requireActivity().finish();
        });
        dialog.show();
    }

    /**
     * A dialog follows its data only while it is open.
     */
    private <T> void observeWhileShown(AlertDialog dialog, LiveData<T> data, Observer<T> observer) {
        // Also bound to the view lifecycle, so the observer goes away with the view even if the
        // dialog was never dismissed.
        data.observe(getViewLifecycleOwner(), observer);
        // setOnDismissListener replaces any earlier listener, so each dialog calls this only once.
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    private void loadImage(String imageName, ImageView view) {
        // A null or empty name leaves the view's current image and skips the network request.
        if (imageName == null || imageName.isEmpty()) return;
        // Glide.with(this) ties the request to this fragment's lifecycle; the placeholder shows
        // until the image loads.
        Glide.with(this).load(imageUrl + imageName).placeholder(R.drawable.account_circle).into(view);
    }

    private void showAccount() {
        DialogAccountBinding dialogBinding = DialogAccountBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogBinding.getRoot()).create();
        // Preview ids repeat across inflations, so clearing keeps images picked in an earlier
        // account dialog from being sent.
        pickedImages.clear();
        observeWhileShown(dialog, dashboardViewModel.getAccount(), account -> {
            // Each delivery rewrites every field, so an answer that arrives after the user has
            // started typing replaces the typed text.
            if (account == null) return;
            dialogBinding.etAccountName.setText(account.getName());
            dialogBinding.etAccountDocument.setText(account.getDocumentId());
            dialogBinding.etAccountQualification.setText(account.getQualification());
            dialogBinding.etAccountEmail.setText(account.getEmail());
            dialogBinding.etAccountPhone.setText(account.getPhone());
            dialogBinding.etAccountUPI.setText(account.getUpi());
            loadImage(account.getPhoto(), dialogBinding.accountImage);
            loadImage(account.getQualDoc(), dialogBinding.ivQualDocPreview);
        });
        dashboardViewModel.fetchAccount(baseUrl, userId);

        dialogBinding.fabChangeImage.setOnClickListener(v -> pick(dialogBinding.accountImage));
        dialogBinding.btnUploadQualDoc.setOnClickListener(v -> pick(dialogBinding.ivQualDocPreview));
        dialogBinding.buttonAccountUpdate.setOnClickListener(v -> {
            // Name and document id are shown but not sent; only qualification, email, phone, UPI
            // and any images picked here go to updateAccount, with "" for an image not picked.
            String photo = pickedImages.get(dialogBinding.accountImage.getId());
            String qualDoc = pickedImages.get(dialogBinding.ivQualDocPreview.getId());
            dashboardViewModel.updateAccount(baseUrl, userId,
                    dialogBinding.etAccountQualification.getText().toString().trim(),
                    dialogBinding.etAccountEmail.getText().toString().trim(),
                    dialogBinding.etAccountPhone.getText().toString().trim(),
                    dialogBinding.etAccountUPI.getText().toString().trim(),
                    photo != null ? photo : "", qualDoc != null ? qualDoc : "");
            // Closed right after the update is queued; the outcome appears only as a toast through
            // the message observer.
            dialog.dismiss();
        });
        dialogBinding.buttonAccountCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void pick(ImageView preview) {
        pickPreview = preview;
        pickImage.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    private void showChangePassword() {
        DialogChangePasswordBinding dialogBinding = DialogChangePasswordBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogBinding.getRoot()).create();
        dialogBinding.buttonUpdatePassword.setOnClickListener(v -> {
            String password = dialogBinding.etNewPassword.getText().toString().trim();
            String confirm = dialogBinding.etConfirmPassword.getText().toString().trim();
            // Both values are trimmed first, so "abc" and "abc " match, while an empty password is
            // rejected even when both fields are blank.
            if (password.isEmpty() || !password.equals(confirm)) {
                Toast.makeText(getContext(), "Passwords are empty or do not match", Toast.LENGTH_SHORT).show();
                return;
            }
            dashboardViewModel.changePassword(baseUrl, userId, password);
            // Closed without waiting for the server's answer.
            dialog.dismiss();
        });
        dialogBinding.buttonCancelPassword.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showChat() {
        DialogChatBinding dialogBinding = DialogChatBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogBinding.getRoot()).create();
        // A contributor writes to the admin; the admin names the contributor.
        boolean isAdmin = "admin".equals(userType);
        dialogBinding.tilReceiverId.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // The adapter takes the user id as it stands when the dialog opens and uses it to tell own
        // lines from others.
        ChatAdapter adapter = new ChatAdapter(userId);
        dialogBinding.rvChatMessages.setLayoutManager(new LinearLayoutManager(requireContext()));
        dialogBinding.rvChatMessages.setAdapter(adapter);
        observeWhileShown(dialog, dashboardViewModel.getChatMessages(), messages -> {
            if (messages == null) return;
            adapter.setMessages(messages);
            // Jumps to the last row, the newest one since messages come oldest first; an empty
            // list is skipped because it has no last position.
            if (!messages.isEmpty()) dialogBinding.rvChatMessages.scrollToPosition(messages.size() - 1);
        });
        dashboardViewModel.fetchChatMessages(baseUrl, userId);

        dialogBinding.btnSendMessage.setOnClickListener(v -> {
            String text = dialogBinding.etChatMessage.getText().toString().trim();
            // A contributor always writes to "admin"; an admin must type the receiver's id in the
            // field shown only for admins.
            String receiverId = isAdmin ? dialogBinding.etReceiverId.getText().toString().trim() : "admin";
            if (text.isEmpty() || receiverId.isEmpty()) {
                // The same toast covers an empty receiver id.
                Toast.makeText(getContext(), "Please write a message", Toast.LENGTH_SHORT).show();
                return;
            }
            dashboardViewModel.sendChatMessage(baseUrl, userId, receiverId, text);
            // The input is cleared at once, before the send is known to have worked.
            dialogBinding.etChatMessage.setText("");
        });
        dialogBinding.btnCloseChat.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View-lifecycle observers have already stopped by this point, so none of them reads the
        // cleared binding.
        binding = null;
    }
}
