package com.pellato.test.ui.tabs.data_fragment_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;

import unnamed.DataImmBinding;
import unnamed.DataImmFragment;

public class DataIMMActivity extends BaseActivity {
    private DataImmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataImmBinding.inflate(LayoutInflater.from(this));
        // The content view must be set before the fragment is added, so that fl_contain exists.
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns. The screen charts gold ("GC"), the first row of the IMM list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_contain,DataImmFragment.newInstance("GC")).commitNow();
        }
    }
}
