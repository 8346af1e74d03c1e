/*
 * Screen for entering a multiple-choice question in English or Bengali and inserting it into a
 * subject table on the server. The server URL and user id arrive from an activity-scoped
 * SharedViewModel, while a fragment-scoped InsertViewModel supplies separate English and Bengali
 * index lists that feed the index spinner. Choosing a subject fetches the indexes of that
 * subject's index table, and switching language rebuilds the subject spinner, hints, labels and
 * index spinner. An optionally picked image is recompressed to JPEG and held as Base64 until
 * submission. On submit, required fields are checked, the insert is enqueued, and a successful
 * reply clears the question fields but keeps subject, index and language.
 */
package com.example.mcqbank.insert;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.mcqbank.R;
import com.example.mcqbank.api.ApiResponse;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;
import com.example.mcqbank.databinding.FragmentInsertBinding;
import com.example.mcqbank.main.SharedViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; asynchronous paths check it for null
     * before touching views.
     */
    private FragmentInsertBinding binding;
    private SharedViewModel sharedViewModel;
    private InsertViewModel insertViewModel;

    /**
     * Null until SharedViewModel emits a URL; subject selection and submission both check it
     * before any network call.
     */
    private String baseUrl;
    /**
     * Starts false to match the Bengali subject list that initSpinners installs.
     */
    private boolean isEnglish = false;
    private String currentUserId = "";
    /**
     * Empty means no image; it is sent as is with the insert and reset after a successful one.
     */
    private String imageBase64 = "";

    /**
     * Replaced wholesale by the InsertViewModel observers and cleared in place when the subject
     * placeholder is chosen.
     */
    private List<String> listIndexEng = new ArrayList<>();
    private List<String> listIndexBen = new ArrayList<>();

    private ArrayAdapter<String> indexAdapter;
    private ArrayAdapter<CharSequence> subjectAdapter;

    // Table name prefixes, indexed by subject spinner position
    private final String[] TABLE_KEYS = {"", "SPECIAL", "History", "Geography", "PolScience", "Math", "Science", "Computer", "GK", "CA"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity so this fragment reads the same URL and user id that other
        // screens set.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        insertViewModel = new ViewModelProvider(this).get(InsertViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInsertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Spinners get their adapters before initListeners attaches selection listeners to them.
        initObservers();
        initSpinners();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view can be freed; later callbacks see null
        // and return early.
        binding = null;
    }

    private void initObservers() {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids stacking observers when it is recreated.
        sharedViewModel.getBaseUrl().observe(getViewLifecycleOwner(), url -> {
            // A null emission keeps the previous URL instead of erasing it.
            if (url != null) baseUrl = url;
        });

        sharedViewModel.getUserId().observe(getViewLifecycleOwner(), userId -> {
            if (userId != null) currentUserId = userId;
        });

        insertViewModel.getIndexEngList().observe(getViewLifecycleOwner(), list -> {
            listIndexEng = list;
            // Only the list for the current language is shown; the other is stored for a later
            // language switch.
            if (isEnglish) updateIndexSpinner();
        });

        insertViewModel.getIndexBenList().observe(getViewLifecycleOwner(), list -> {
            listIndexBen = list;
            if (!isEnglish) updateIndexSpinner();
        });

        insertViewModel.getErrorMessage().observe(getViewLifecycleOwner(), error -> {
            // getContext can be null if the fragment has been detached when the error arrives.
            if (error != null && getContext() != null) {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initSpinners() {
        // Positions line up with TABLE_KEYS, and position 0 is treated as no subject by
        // getTableName and the selection listener.
        String[] subjects_ben = {
                "\u09ac\u09bf\u09b7\u09df \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
                "বাংলা",
                "ইতিহাস",
                "ভূগোল",
                "রাষ্ট্র বিজ্ঞান",
                "গণিত",
                "বিজ্ঞান",
                "কম্পিউটার",
                "সাধারণ জ্ঞান",
                "সাম্প্রতিক ঘটনাবলী"
        };
        subjectAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_selected_item, subjects_ben);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerInsertMCQSubject.setAdapter(subjectAdapter);

        // Starts empty; it fills once a subject is chosen and its index list is fetched.
        indexAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_selected_item, new ArrayList<>());
        indexAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerInsertMCQIndex.setAdapter(indexAdapter);
    }

    private void initListeners() {
        binding.spinnerInsertMCQSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so both index lists are emptied instead of
                // fetching.
                if (position > 0) {
                    // If the URL has not arrived yet, the selection does nothing and the subject
                    // has to be chosen again to fetch.
                    if (baseUrl != null && !baseUrl.isEmpty()) {
                        // For example, position 2 gives "History_index" and position 1 gives
                        // "English_index" or "Bengali_index" depending on language.
                        String tableName = getTableName(position, "index");
                        insertViewModel.fetchIndexList(baseUrl, tableName);
                    }
                } else {
                    listIndexEng.clear();
                    listIndexBen.clear();
                    updateIndexSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.radioInsertLanguage.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the English button, including none, counts as Bengali.
            isEnglish = (checkedId == R.id.radioInsertEnglish);
            updateUIForLanguage();
        });

        binding.bttnInsertImgUpload.setOnClickListener(v -> {
            // The picked image comes back through pickImage.
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImage.launch(i);
        });

        binding.bttnMCQSubmit.setOnClickListener(v -> submitData());
    }

    private void updateUIForLanguage() {
        String[] subjects;
        if (isEnglish) {
            // Same order as TABLE_KEYS, so a position maps to the same table in either language.
            subjects = new String[]{"Select a subject", "English", "History", "Geography", "Political Science", "Math", "Science", "Computer", "General Knowledge", "Current affairs"};
        } else {
            subjects = new String[]{"\u09ac\u09bf\u09b7\u09df \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", "বাংলা", "ইতিহাস", "ভূগোল", "রাষ্ট্র বিজ্ঞান", "গণিত", "বিজ্ঞান", "কম্পিউটার", "সাধারণ জ্ঞান", "সাম্প্রতিক ঘটনাবলী"};
        }
        // A new adapter resets the subject selection to its first entry, so the subject has to be
        // chosen again after switching language.
        subjectAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_selected_item, subjects);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerInsertMCQSubject.setAdapter(subjectAdapter);

        if (isEnglish) {
            binding.mcq.setHint("Type the question");
            binding.mcqOptionA.setHint("A) First choice");
            binding.mcqOptionB.setHint("B) Second choice");
            binding.mcqOptionC.setHint("C) Third choice");
            binding.mcqOptionD.setHint("D) Fourth choice");
            binding.tvInsertMCQAns.setText("Answer");
            binding.radioOptionA.setText("A");
            binding.radioOptionB.setText("B");
            binding.radioOptionC.setText("C");
            binding.radioOptionD.setText("D");
            binding.mcqSearchKey.setHint("Search key");
            binding.tvInsertMCQStandard.setText("Question level");
            binding.radioOptionStd8.setText("Eighth");
            binding.radioOptionStd10.setText("Tenth");
            binding.radioOptionStd12.setText("Twelfth");
            binding.radioOptionStdUG.setText("Graduate");
            binding.mcqRef.setHint("Question reference(if any)");
            binding.mcqAnsHints.setHint("Answer hints");
        } else {
            binding.mcq.setHint("\u09ac\u09be\u0982\u09b2\u09be\u09df \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8");
            binding.mcqOptionA.setHint("ক) প্রথম বিকল্প");
            binding.mcqOptionB.setHint("\u0996) \u09a6\u09cd\u09ac\u09bf\u09a4\u09c0\u09af\u09bc \u09ac\u09bf\u0995\u09b2\u09cd\u09aa");
            binding.mcqOptionC.setHint("\u0997) \u09a4\u09c3\u09a4\u09c0\u09af\u09bc \u09ac\u09bf\u0995\u09b2\u09cd\u09aa");
            binding.mcqOptionD.setHint("ঘ) চতুর্থ বিকল্প");
            binding.tvInsertMCQAns.setText("উত্তর");
            binding.radioOptionA.setText("ক");
            binding.radioOptionB.setText("খ");
            binding.radioOptionC.setText("গ");
            binding.radioOptionD.setText("ঘ");
            binding.mcqSearchKey.setHint("অনুসন্ধান শব্দ");
            binding.tvInsertMCQStandard.setText("প্রশ্নের যোগ্যতা মান");
            binding.radioOptionStd8.setText("অষ্টম");
            binding.radioOptionStd10.setText("দশম");
            binding.radioOptionStd12.setText("দ্বাদশ");
            binding.radioOptionStdUG.setText("স্নাতক");
            binding.mcqRef.setHint("প্রশ্ন সূত্র (যদি থাকে)");
            binding.mcqAnsHints.setHint("উত্তর সংকেত");
        }

        // Shows the stored index list for the newly chosen language without fetching again.
        updateIndexSpinner();
    }

    private void updateIndexSpinner() {
        // Observers can fire while no view exists, and setting an adapter then would fail.
        if (binding == null) return;
        List<String> currentList = isEnglish ? listIndexEng : listIndexBen;
        // The adapter wraps the current list directly, with no copy made here.
        indexAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_selected_item, currentList);
        indexAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerInsertMCQIndex.setAdapter(indexAdapter);
    }

    /**
     * Worked cases: position 0 or out of range gives "". Position 1 with "mcq" gives "English" or
     * "Bengali"; position 3 with "mcq" gives "Geography_eng" or "Geography_ben"; position 3 with
     * any other type gives "Geography_index".
     */
    private String getTableName(int itemPosition, String tableType) {
        if (itemPosition <= 0 || itemPosition >= TABLE_KEYS.length) return "";
        String subject = TABLE_KEYS[itemPosition];

        if (subject.equals("SPECIAL")) {
            subject = isEnglish ? "English" : "Bengali";
        }

        if (tableType.equals("mcq")) {
            return (subject.equals("English") || subject.equals("Bengali")) ? subject : (subject + (isEnglish ? "_eng" : "_ben"));
        } else {
            return subject + "_index";
        }
    }

    private void submitData() {
        // Submission needs the server URL; without it the user only gets a toast.
        if (baseUrl == null || baseUrl.isEmpty()) {
            Toast.makeText(getContext(), "Configuration not loaded", Toast.LENGTH_SHORT).show();
            return;
        }

        McqEntryFormData mcq = getMCQEntryFormData();

        // Reference, answer hints and image are optional; every other field, the subject table and
        // the user id must be non-empty.
        if (!currentUserId.isEmpty() && !mcq.tableName.isEmpty() && !mcq.question.isEmpty() &&
                !mcq.option1.isEmpty() && !mcq.option2.isEmpty() && !mcq.option3.isEmpty() &&
                !mcq.option4.isEmpty() && !mcq.answer.isEmpty() && !mcq.index.isEmpty() &&
                !mcq.searchKey.isEmpty() && !mcq.standard.isEmpty()) {

            updateNewMcq(mcq);
        } else {
            Toast.makeText(getContext(), "Please fill all required fields", Toast.LENGTH_SHORT).show();
        }
    }

    private McqEntryFormData getMCQEntryFormData() {
        // Placeholder subject gives an empty table name, which fails the required-field check in
        // submitData.
        String tableName = getTableName(binding.spinnerInsertMCQSubject.getSelectedItemPosition(), "mcq");
        // Stays empty when no answer is checked, which blocks submission.
        String ans = "";
        if (binding.radioOptionA.isChecked()) ans = "A";
        else if (binding.radioOptionB.isChecked()) ans = "B";
        else if (binding.radioOptionC.isChecked()) ans = "C";
        else if (binding.radioOptionD.isChecked()) ans = "D";

        String std = "";
        // Stored as short codes rather than the translated button labels, so the value does not
        // depend on language.
        if (binding.radioOptionStd8.isChecked()) std = "8";
        else if (binding.radioOptionStd10.isChecked()) std = "10";
        else if (binding.radioOptionStd12.isChecked()) std = "12";
        else if (binding.radioOptionStdUG.isChecked()) std = "UG";

        // Empty when the index spinner has no selection
        Object selectedIndex = binding.spinnerInsertMCQIndex.getSelectedItem();
        // Index is sent as its displayed text in the current language, not as an id.
        String indexStr = selectedIndex != null ? selectedIndex.toString().trim() : "";

        // Text inputs are trimmed, so whitespace-only input counts as empty in submitData.
        return new McqEntryFormData(
                tableName,
                binding.etInsertMCQ.getText().toString().trim(),
                binding.etInsertMCQOptionA.getText().toString().trim(),
                binding.etInsertMCQOptionB.getText().toString().trim(),
                binding.etInsertMCQOptionC.getText().toString().trim(),
                binding.etInsertMCQOptionD.getText().toString().trim(),
                ans,
                indexStr,
                binding.etInsertMCQSearchKey.getText().toString().trim(),
                std,
                binding.etInsertMCQRef.getText().toString().trim(),
                binding.etInsertMCQAnsHints.getText().toString().trim()
        );
    }

    private void processImage(Bitmap bitmap, long sizeKb) {
        if (binding == null) return;
        // Quality falls as the original file size rises: 400 KB keeps 100, 512 KB exactly keeps
        // 100 because the tests are strict, 1500 KB gives 60, 3073 KB gives 25.
        int quality = 100;
        if (sizeKb > 3072) quality = 25;
        else if (sizeKb > 2048) quality = 40;
        else if (sizeKb > 1024) quality = 60;
        else if (sizeKb > 512) quality = 80;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The upload is always JPEG regardless of the picked format, while the preview below shows
        // the uncompressed bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Base64.DEFAULT wraps its output with line breaks, and the encoded text is what gets
        // sent.
        imageBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        binding.ivAnswerPhoto.setImageBitmap(bitmap);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private final ActivityResultLauncher<Intent> pickImage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri imageUri = result.getData().getData();
                    // Try-with-resources closes the stream on both success and failure.
                    try (InputStream is = requireContext().getContentResolver().openInputStream(imageUri)) {
                        if (is != null) {
                            byte[] bytes = getBytes(is);
                            Bitmap imgBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            // A file that does not decode is reported like a read error, and the
                            // earlier image and preview stay unchanged.
                            if (imgBmp == null) throw new IOException("Not an image");
                            // Integer division rounds down: 1,500,000 bytes gives 1464 KB and thus
                            // quality 60.
                            processImage(imgBmp, bytes.length / 1024);
                        }
                    } catch (IOException e) {
                        Toast.makeText(getContext(), "Error processing image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    private byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // The whole file is read into memory in 1024-byte chunks before decoding.
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) byteBuffer.write(buffer, 0, len);
        return byteBuffer.toByteArray();
    }

    private void updateNewMcq(McqEntryFormData mcq) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        // The date is taken when the request is built, and an empty imageBase64 is sent when no
        // image was picked.
        Call<ApiResponse> call = apiService.insertMcq(currentUserId, currentDate(),
                mcq.tableName, mcq.question,
                mcq.option1, mcq.option2, mcq.option3, mcq.option4,
                mcq.answer, mcq.index,
                mcq.searchKey, mcq.standard,
                mcq.reference, mcq.answerHints, imageBase64
        );

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The fragment may have been detached while the request was in flight.
                if (getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // The server message is shown either way, but the form is cleared only when
                    // error is "false", so a rejected entry can be corrected and resent.
                    if ("false".equals(response.body().getError())) clearFormFields();
                } else Toast.makeText(getContext(), "Insertion error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Same detach guard as onResponse.
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Network error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Subject, index and language stay as they were, so consecutive questions go to the same table
     * and index.
     */
    private void clearFormFields() {
        if (binding == null) return;
        binding.etInsertMCQ.setText("");
        binding.etInsertMCQOptionA.setText("");
        binding.etInsertMCQOptionB.setText("");
        binding.etInsertMCQOptionC.setText("");
        binding.etInsertMCQOptionD.setText("");
        // Answer and level are unchecked, so both must be chosen again before the next submit
        // passes validation.
        binding.radioInsertMCQAns.clearCheck();
        binding.etInsertMCQSearchKey.setText("");
        binding.radioInsertMCQStandard.clearCheck();
        binding.etInsertMCQRef.setText("");
        binding.etInsertMCQAnsHints.setText("");
        binding.ivAnswerPhoto.setImageBitmap(null);
        // Reset so the image of the previous question is not sent with the next one.
        imageBase64 = "";
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    private String currentDate() {
        // Date only, as yyyy-MM-dd with ASCII digits, in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
