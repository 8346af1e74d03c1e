/*
 * Loads one MCQ and the index list of its subject through EditActivityViewModel, fills the form
 * from them, and sends the edited form back through the same view model. Every result arrives
 * through a LiveData observer registered in onCreate. The question details and the index list each
 * try to select the question's index. Update messages and errors become toasts, and a true success
 * flag ends the activity. A gallery image is converted by ImageBase64 and stored in the view
 * model's encodedImage field.
 */
package com.example.mcqbank.update;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.example.mcqbank.R;
import com.example.mcqbank.api.ApiResponseMcqEdit;
import com.example.mcqbank.databinding.ActivityEditBinding;
import com.example.mcqbank.insert.McqEntryFormData;
import com.example.mcqbank.main.ImageBase64;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Edits one MCQ. Started by UpdateFragment with the extras userId, language, subject, table and
 * qid; returns RESULT_OK with result_key "1" once the server has saved the change.
 */
public class EditActivity extends AppCompatActivity {
    private ActivityEditBinding binding;
    private EditActivityViewModel viewModel;
    /**
     * Set in onCreate from the extras and string resources, then reused by submit for the update
     * call.
     */
    private String baseUrl, userId, language, table, qid;
    /**
     * The index of the loaded question, selected in indexSpinner once both have arrived.
     */
    private String mcqIndex;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. A cancelled pick or a result without data is ignored.
     */
    private final ActivityResultLauncher<Intent> pickImage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        // If the image fails to process, encodedImage keeps its earlier value, so
                        // an image chosen before is not cleared.
                        viewModel.encodedImage = ImageBase64.fromUri(this, result.getData().getData(), binding.ivEditAnswerPhoto);
                    } catch (IOException e) {
                        Toast.makeText(this, "Error processing image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(EditActivityViewModel.class);

        // Built the same way as MainActivity's URL, because SharedViewModel belongs to
        // MainActivity and is not available here.
        baseUrl = "http://" + getString(R.string.ip) + getString(R.string.php_folder);
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        language = intent.getStringExtra("language");
        String subject = intent.getStringExtra("subject");
        table = intent.getStringExtra("table");
        qid = intent.getStringExtra("qid");

        binding.tvEditLanguage.setText(language);
        binding.tvEditSubject.setText(subject);
        // Only the exact string English keeps the layout's own labels. Any other language, or a
        // missing extra, switches the hints and labels to Bengali.
        if (!"English".equals(language)) setBengaliLabels();

        viewModel.getMcqDetails().observe(this, this::showMcq);
        // The index list and the question details load independently, so both observers call
        // selectIndex. Whichever arrives second makes the selection.
        viewModel.getIndexList().observe(this, list -> {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_selected_item, list);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            binding.indexSpinner.setAdapter(adapter);
            selectIndex();
        });
        viewModel.getUpdateMessage().observe(this, msg -> {
            if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        });
        viewModel.getErrorMessage().observe(this, error -> {
            if (error != null) Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        });
        // Only Boolean.TRUE ends the activity; a false or null value leaves the form open for
        // another try.
        viewModel.getUpdateSuccess().observe(this, success -> {
            if (Boolean.TRUE.equals(success)) {
                setResult(RESULT_OK, new Intent().putExtra("result_key", "1"));
                finish();
            }
        });

        binding.bttnEditImgUpload.setOnClickListener(v ->
                pickImage.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
        binding.bttnEditMCQSubmit.setOnClickListener(v -> submit());
        binding.bttnEditCancel.setOnClickListener(v -> finish());

        // Both requests start together. For the subject History, the index table requested is
        // History_index.
        viewModel.fetchMcqDetails(baseUrl, table, qid);
        viewModel.fetchIndexList(baseUrl, subject + "_index", language);
    }

    private void setBengaliLabels() {
        binding.editMcq.setHint("\u09ac\u09be\u0982\u09b2\u09be\u09df \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8");
        binding.editOptionA.setHint("ক) প্রথম বিকল্প");
        binding.editOptionB.setHint("\u0996) \u09a6\u09cd\u09ac\u09bf\u09a4\u09c0\u09af\u09bc \u09ac\u09bf\u0995\u09b2\u09cd\u09aa");
        binding.editOptionC.setHint("\u0997) \u09a4\u09c3\u09a4\u09c0\u09af\u09bc \u09ac\u09bf\u0995\u09b2\u09cd\u09aa");
        binding.editOptionD.setHint("ঘ) চতুর্থ বিকল্প");
        binding.tvEditMCQAns.setText("উত্তর");
        binding.radioEditOptionA.setText("ক");
        binding.radioEditOptionB.setText("খ");
        binding.radioEditOptionC.setText("গ");
        binding.radioEditOptionD.setText("ঘ");
        binding.editSearchKey.setHint("অনুসন্ধান শব্দ");
        binding.tvEditMCQStandard.setText("প্রশ্নের যোগ্যতা মান");
        binding.radioEditOptionStd8.setText("অষ্টম");
        binding.radioEditOptionStd10.setText("দশম");
        binding.radioEditOptionStd12.setText("দ্বাদশ");
        binding.radioEditOptionStdUG.setText("স্নাতক");
        binding.editRef.setHint("প্রশ্ন সূত্র (যদি থাকে)");
        binding.editAnsHints.setHint("উত্তর সংকেত");
    }

    /**
     * On an error response the message is shown and the form stays empty. mcqIndex also stays
     * unset, so no index gets selected.
     */
    private void showMcq(ApiResponseMcqEdit mcq) {
        if (mcq.isError()) {
            Toast.makeText(this, mcq.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.etEditMCQ.setText(mcq.getQuestion());
        binding.etEditMCQOptionA.setText(mcq.getOption1());
        binding.etEditMCQOptionB.setText(mcq.getOption2());
        binding.etEditMCQOptionC.setText(mcq.getOption3());
        binding.etEditMCQOptionD.setText(mcq.getOption4());
        // Each radio button is set explicitly. An answer outside A to D leaves all four unchecked,
        // and submit then refuses the form until one is chosen.
        binding.radioEditOptionA.setChecked("A".equals(mcq.getAnswer()));
        binding.radioEditOptionB.setChecked("B".equals(mcq.getAnswer()));
        binding.radioEditOptionC.setChecked("C".equals(mcq.getAnswer()));
        binding.radioEditOptionD.setChecked("D".equals(mcq.getAnswer()));
        binding.etEditMCQSearchKey.setText(mcq.getSearchKey());
        binding.radioEditOptionStd8.setChecked("8".equals(mcq.getStandard()));
        binding.radioEditOptionStd10.setChecked("10".equals(mcq.getStandard()));
        binding.radioEditOptionStd12.setChecked("12".equals(mcq.getStandard()));
        binding.radioEditOptionStdUG.setChecked("UG".equals(mcq.getStandard()));
        binding.etEditMCQRef.setText(mcq.getReference());
        binding.etEditMCQAnsHints.setText(mcq.getAnswerHints());
        // An image is loaded only when the name is non-empty; otherwise the view keeps whatever it
        // already shows.
        if (mcq.getImageName() != null && !mcq.getImageName().isEmpty()) {
            Glide.with(this)
                    .load("http://" + getString(R.string.ip) + getString(R.string.image_folder) + mcq.getImageName())
                    .placeholder(R.drawable.logo)
                    .into(binding.ivEditAnswerPhoto);
        }
        mcqIndex = mcq.getIndex();
        selectIndex();
    }

    /**
     * Does nothing until both the list and the question's index are present. It also does nothing
     * if the index is not in the list. In both cases the spinner stays at its current position.
     */
    private void selectIndex() {
        List<String> list = viewModel.getIndexList().getValue();
        if (list != null && mcqIndex != null && list.contains(mcqIndex)) {
            binding.indexSpinner.setSelection(list.indexOf(mcqIndex));
        }
    }

    private void submit() {
        String ans = "";
        // The first checked button wins. With none checked, the answer stays empty and fails the
        // required-field check below.
        if (binding.radioEditOptionA.isChecked()) ans = "A";
        else if (binding.radioEditOptionB.isChecked()) ans = "B";
        else if (binding.radioEditOptionC.isChecked()) ans = "C";
        else if (binding.radioEditOptionD.isChecked()) ans = "D";

        String std = "";
        if (binding.radioEditOptionStd8.isChecked()) std = "8";
        else if (binding.radioEditOptionStd10.isChecked()) std = "10";
        else if (binding.radioEditOptionStd12.isChecked()) std = "12";
        else if (binding.radioEditOptionStdUG.isChecked()) std = "UG";

        // Position 0 is the "Select an Index" prompt.
        String index = binding.indexSpinner.getSelectedItemPosition() > 0
                ? binding.indexSpinner.getSelectedItem().toString().trim() : "";

        McqEntryFormData mcq = new McqEntryFormData(table,
                binding.etEditMCQ.getText().toString().trim(),
                binding.etEditMCQOptionA.getText().toString().trim(),
                binding.etEditMCQOptionB.getText().toString().trim(),
                binding.etEditMCQOptionC.getText().toString().trim(),
                binding.etEditMCQOptionD.getText().toString().trim(),
                ans, index,
                binding.etEditMCQSearchKey.getText().toString().trim(),
                std,
                binding.etEditMCQRef.getText().toString().trim(),
                binding.etEditMCQAnsHints.getText().toString().trim());

        // Reference, answer hints and image are optional, as in InsertFragment.
        if (mcq.question.isEmpty() || mcq.option1.isEmpty() || mcq.option2.isEmpty() || mcq.option3.isEmpty()
                || mcq.option4.isEmpty() || mcq.answer.isEmpty() || mcq.index.isEmpty()
                || mcq.searchKey.isEmpty() || mcq.standard.isEmpty()) {
            // Nothing is sent while any required field is empty.
            Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // Locale.US keeps the date digits in ASCII whatever the device locale. The result is a
        // four-digit year, a month and a day joined by dashes.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The outcome comes back through the update-message, error and success observers set in
        // onCreate.
        viewModel.updateMcq(baseUrl, userId, today, mcq, qid);
    }
}
