/*
 * Lets the user pick a subject and type an index name in Bengali, English or both. The user can
 * then add the name through IndexViewModel, or open IndexListDialogFragment to browse that
 * subject's index table. The spinner position decides which input layouts are visible, and
 * getTableName turns the selected subject text into the table name that both buttons send. The
 * base URL comes from the activity-scoped SharedViewModel and is kept in a field that stays an
 * empty string until the first non-null value arrives. Messages from the index view model are
 * shown as toasts.
 */
package com.example.mcqbank.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.mcqbank.R;
import com.example.mcqbank.databinding.FragmentIndexBinding;
import com.example.mcqbank.main.SharedViewModel;

import java.util.Objects;

public class IndexFragment extends Fragment {
    FragmentIndexBinding binding;
    private IndexViewModel indexViewModel;
    private SharedViewModel sharedViewModel;
    String baseUrl;

    public IndexFragment() {
        this.baseUrl = "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared view model is scoped to the activity, so the base URL is shared with other
        // screens; the index view model belongs to this fragment alone.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        indexViewModel = new ViewModelProvider(this).get(IndexViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIndexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Spinner setup
        String[] subjects = {"Select a subject", "Bengali", "English", "History", "Geography", "Political Science", "Math", "Science", "Computer", "General Knowledge", "Current affairs"};
        // The positions checked in the listener below, and the names matched in getTableName and
        // the submit switch, all depend on this array's order and exact spelling.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(requireActivity(),
                R.layout.spinner_selected_item, subjects);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerSubject.setAdapter(adapter);

        binding.spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt, so both fields are hidden. Bengali needs only the
                // Bengali field, English only the English one, and every other subject needs both.
                if (position == 0) {
                    binding.tilIndexBeng.setVisibility(View.GONE);
                    binding.tilIndexEng.setVisibility(View.GONE);
                } else if (position == 1) { // Bengali
                    binding.tilIndexBeng.setVisibility(View.VISIBLE);
                    binding.tilIndexEng.setVisibility(View.GONE);
                } else if (position == 2) { // English
                    binding.tilIndexBeng.setVisibility(View.GONE);
                    binding.tilIndexEng.setVisibility(View.VISIBLE);
                } else {
                    binding.tilIndexBeng.setVisibility(View.VISIBLE);
                    binding.tilIndexEng.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sharedViewModel.getBaseUrl().observe(getViewLifecycleOwner(), url -> {
            // A null url is ignored, so the last non-null value, or the initial empty string,
            // stays in use.
            if (url != null) {
                this.baseUrl = url;
            }
        });

        indexViewModel.getMessage().observe(getViewLifecycleOwner(), msg -> {
            if (msg != null && !msg.isEmpty()) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });

        binding.bttnViewIndex.setOnClickListener(v -> {
            String subject = binding.spinnerSubject.getSelectedItem().toString();
            String tableName = getTableName(subject);

            // getTableName has already shown a toast for the prompt entry, so an empty result
            // simply stops here.
            if (tableName.isEmpty()) return;

            IndexListDialogFragment.newInstance(baseUrl, tableName)
                    .show(getParentFragmentManager(), "IndexListDialog");
        });

        binding.bttnIndexSubmit.setOnClickListener(v -> {
            String indexNameBeng = "";
            String indexNameEng = "";
            String subject = binding.spinnerSubject.getSelectedItem().toString();
            String tableName = getTableName(subject);

            if (tableName.isEmpty()) return;

            // For Bengali or English only that language's name is required, and the other is sent
            // as an empty string. Every other subject requires both names; for example, History
            // with only a Bengali name shows the both-languages toast and sends nothing.
            switch (subject) {
                case "Bengali":
                    indexNameBeng = Objects.requireNonNull(binding.etIndexNameBeng.getText()).toString().trim();
                    if (indexNameBeng.isEmpty()) {
                        Toast.makeText(getContext(), "Please enter index name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                case "English":
                    indexNameEng = Objects.requireNonNull(binding.etIndexNameEng.getText()).toString().trim();
                    if (indexNameEng.isEmpty()) {
                        Toast.makeText(getContext(), "Please enter index name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                default:
                    indexNameBeng = Objects.requireNonNull(binding.etIndexNameBeng.getText()).toString().trim();
                    indexNameEng = Objects.requireNonNull(binding.etIndexNameEng.getText()).toString().trim();
                    if (indexNameBeng.isEmpty() || indexNameEng.isEmpty()) {
                        Toast.makeText(getContext(), "Please enter index name in both languages", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
            }

            // The fields are cleared as soon as the request is handed to the view model, before
            // its result message arrives, so clearing does not depend on whether the add succeeds.
            if (tableName.length() > 1) {
                indexViewModel.addIndex(baseUrl, tableName, indexNameBeng, indexNameEng);
                // Clear fields after submit
                binding.etIndexNameBeng.setText("");
                binding.etIndexNameEng.setText("");
            }
        });
    }

    /**
     * Maps each spinner label to its table name, for example "Political Science" to
     * "PolScience_index". The prompt entry shows a toast and, like any unknown label, returns an
     * empty string, which callers treat as no table.
     */
    private String getTableName(String subject) {
        switch (subject) {
            case "Select a subject":
                Toast.makeText(getContext(), "Please select a subject", Toast.LENGTH_SHORT).show();
                return "";
            case "Bengali": return "Bengali_index";
            case "English": return "English_index";
            case "History": return "History_index";
            case "Geography": return "Geography_index";
            case "Political Science": return "PolScience_index";
            case "Math": return "Math_index";
            case "Science": return "Science_index";
            case "Computer": return "Computer_index";
            case "General Knowledge": return "GK_index";
            case "Current affairs": return "CA_index";
            default: return "";
        }
    }
}
