// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (the searchable spinner
// library), which no registry serves. Written from the app's calls: the forms use it only as a
// Spinner (setAdapter, setSelection, getSelectedItemPosition, getSelectedView,
// setOnItemSelectedListener, setEnabled, requestFocus), inflated from layout XML.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
