/*
 * Lets the user edit one index entry's Bengali and/or English names in a dialog and sends the
 * change through IndexViewModel. The arguments set by newInstance are read back in onCreate.
 * onViewCreated then shows one or both fields according to the table name and observes the view
 * model's message. When a message reports success or an update, the optional OnUpdateListener is
 * notified and the dialog closes, so the host can refresh its list.
 */
package com.example.mcqbank.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.mcqbank.databinding.DialogEditIndexBinding;

public class EditIndexDialogFragment extends DialogFragment {
    private DialogEditIndexBinding binding;
    private IndexViewModel indexViewModel;
    private String baseUrl, tableName, id, initialBeng, initialEng;
    private OnUpdateListener listener;

    public interface OnUpdateListener {
        void onUpdated();
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Values go into the arguments Bundle rather than fields, so they survive the system
     * recreating the fragment.
     */
    public static EditIndexDialogFragment newInstance(String baseUrl, String tableName, String id, String beng, String eng) {
        EditIndexDialogFragment fragment = new EditIndexDialogFragment();
        Bundle args = new Bundle();
        args.putString("baseUrl", baseUrl);
        args.putString("tableName", tableName);
        args.putString("id", id);
        args.putString("beng", beng);
        args.putString("eng", eng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            baseUrl = getArguments().getString("baseUrl");
            tableName = getArguments().getString("tableName");
            id = getArguments().getString("id");
            initialBeng = getArguments().getString("beng");
            initialEng = getArguments().getString("eng");
        }
        // The view model is scoped to this dialog, so the messages it posts come from this
        // dialog's own update calls.
        indexViewModel = new ViewModelProvider(this).get(IndexViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditIndexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bengali_index shows only the Bengali field and English_index only the English one; every
        // other table shows both, each prefilled with its current name.
        if (tableName.equals("Bengali_index")) {
            binding.etEditIndexBeng.setVisibility(View.VISIBLE);
            binding.etEditIndexEng.setVisibility(View.GONE);
            binding.etEditIndexBeng.setText(initialBeng);
        } else if (tableName.equals("English_index")) {
            binding.etEditIndexBeng.setVisibility(View.GONE);
            binding.etEditIndexEng.setVisibility(View.VISIBLE);
            binding.etEditIndexEng.setText(initialEng);
        } else {
            binding.etEditIndexBeng.setVisibility(View.VISIBLE);
            binding.etEditIndexEng.setVisibility(View.VISIBLE);
            binding.etEditIndexBeng.setText(initialBeng);
            binding.etEditIndexEng.setText(initialEng);
        }

        binding.bttnCancel.setOnClickListener(v -> dismiss());

        binding.bttnUpdate.setOnClickListener(v -> {
            String newBeng = binding.etEditIndexBeng.getText().toString().trim();
            String newEng = binding.etEditIndexEng.getText().toString().trim();
            
            // The update is rejected only when both trimmed fields are empty. One filled field is
            // enough, and the text of a hidden field is still passed along.
            if (newBeng.isEmpty() && newEng.isEmpty()) {
                Toast.makeText(getContext(), "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            
            indexViewModel.updateIndex(baseUrl, tableName, id, newBeng, newEng);
        });

        indexViewModel.getMessage().observe(getViewLifecycleOwner(), msg -> {
            if (msg != null && !msg.isEmpty()) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // Success is detected from the message text, ignoring case. For example, "Index
                // Updated" lowercases to "index updated", which contains "updated", so the
                // listener runs and the dialog closes. Any other message only shows a toast and
                // leaves the dialog open for another try.
                if (msg.toLowerCase().contains("success") || msg.toLowerCase().contains("updated")) {
                    if (listener != null) {
                        listener.onUpdated();
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart, once the dialog window exists, so the dialog fills the
        // screen width while its height follows the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
