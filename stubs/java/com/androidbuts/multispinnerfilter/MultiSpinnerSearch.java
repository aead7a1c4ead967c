// Stand-in for com.androidbuts.multispinnerfilter.MultiSpinnerSearch (the multi-select spinner
// library), which no registry serves. Written from the app's callers: a view that shows the ticked
// items' names (or the hint when none is ticked); a tap opens a dialog with a search box and a
// list where a person ticks items, at most the limit; OK hands the ticked items to the listener.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spinner.filter.items.ItemsSelectedListener;
import spinner.filter.items.SpinnerItem;

/**
 * In this stub the view extends TextView, unlike the library's MultiSpinnerSearch, which extends
 * AppCompatSpinner, so Spinner methods such as setAdapter or getSelectedItemPosition are not
 * available here.
 */
public class MultiSpinnerSearch extends TextView {

    /** Called with the item a person tried to tick past the limit; that item stays unticked. */
    public interface LimitExceedListener {
        void onLimitListener(SpinnerItem data);
    }

    private List<SpinnerItem> items = new ArrayList<>();
    private ItemsSelectedListener listener;
    private LimitExceedListener limitListener;
    private int limit = -1;
    private boolean searchEnabled;
    private String searchHint;
    private String emptyTitle;

    public MultiSpinnerSearch(Context context) {
        this(context, null);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setItems(List<SpinnerItem> items, ItemsSelectedListener listener) {
        this.items = new ArrayList<>(items);
        this.listener = listener;
        showSelection();
    }

    /** At most {@code limit} items can be ticked; a negative limit means no limit. */
    public void setLimit(int limit, LimitExceedListener limitListener) {
        this.limit = limit;
        this.limitListener = limitListener;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public void setHintText(String hintText) {
        setHint(hintText);
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (isEnabled()) {
            showDialog();
        }
        return true;
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (SpinnerItem item : items) {
            if (item.selected) {
                text.append(text.length() > 0 ? ", " : "").append(item.name);
            }
        }
        setText(text);
    }

    private void showDialog() {
        final Context context = getContext();
        final boolean[] ticked = new boolean[items.size()];
        for (int i = 0; i < ticked.length; i++) {
            ticked[i] = items.get(i).selected;
        }
        // Positions of the rows the list shows (those matching the search) in items.
        final List<Integer> shown = new ArrayList<>();
        final EditText search = new EditText(context);
        search.setId(android.R.id.edit);
        search.setSingleLine(true);
        search.setHint(searchHint);
        search.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
        final ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        TextView empty = new TextView(context);
        empty.setId(android.R.id.empty);
        empty.setText(emptyTitle);
        list.setEmptyView(empty);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(search);
        box.addView(empty);
        box.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Runnable filter = new Runnable() {
            @Override
            public void run() {
                String query = search.getText().toString().trim().toLowerCase(Locale.ROOT);
                List<String> names = new ArrayList<>();
                shown.clear();
                for (int i = 0; i < items.size(); i++) {
                    String name = String.valueOf(items.get(i).name);
                    if (name.toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(i);
                        names.add(name);
                    }
                }
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
                for (int p = 0; p < shown.size(); p++) {
                    list.setItemChecked(p, ticked[shown.get(p)]);
                }
            }
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int i = shown.get(position);
                int count = 0;
                for (boolean t : ticked) {
                    count += t ? 1 : 0;
                }
                if (!ticked[i] && limit >= 0 && count >= limit) {
                    list.setItemChecked(position, false);
                    if (limitListener != null) {
                        limitListener.onLimitListener(items.get(i));
                    }
                } else {
                    ticked[i] = !ticked[i];
                    list.setItemChecked(position, ticked[i]);
                }
            }
        });

        new AlertDialog.Builder(context)
                .setView(box)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<SpinnerItem> selected = new ArrayList<>();
                        for (int i = 0; i < ticked.length; i++) {
                            items.get(i).selected = ticked[i];
                            if (ticked[i]) {
                                selected.add(items.get(i));
                            }
                        }
                        showSelection();
                        if (listener != null) {
                            listener.onItemsSelected(selected);
                        }
                    }
                })
                .show();
    }
}
