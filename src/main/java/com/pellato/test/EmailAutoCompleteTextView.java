/*
 * Rebuilds the dropdown's suggestion list after every edit and filters the new list straight away.
 * The list holds the part before '@' joined to each fixed domain, so it always matches the current
 * name.
 */
package com.pellato.test;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Email field that offers the typed name completed with the common mail domains
 * (163.com, 139.com, hotmail.com) once the user has typed something before the "@".
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final String[] MAIL_DOMAINS = {"163.com", "139.com", "hotmail.com"};

    public EmailAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A threshold of one character lets the dropdown open as soon as anything is typed.
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int at = text.indexOf('@');
                String name = at < 0 ? text : text.substring(0, at);
                List<String> suggestions = new ArrayList<>();
                // An empty name, as for the text "@x", leaves the list empty, so no dropdown
                // shows.
                if (!name.isEmpty()) {
                    for (String domain : MAIL_DOMAINS) {
                        suggestions.add(name + "@" + domain);
                    }
                }
                // A new adapter is set on each change and the old list is dropped rather than
                // updated.
                setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
                // The field's own watcher filtered the previous list; filter the new one.
                if (enoughToFilter()) {
                    performFiltering(s, 0);
                }
            }
        });
    }
}
