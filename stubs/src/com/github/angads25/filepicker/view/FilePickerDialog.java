/*
 * Stand-in for the file-picker library com.github.angads25:filepicker (the app uses a fork whose
 * DialogProperties has fields the published 1.1.1 lacks). Only the members the app calls: a plain
 * dialog listing the folders and files under DialogProperties.root, files filtered by extensions,
 * honouring maxFilesCount and maxFileSize (megabytes).
 */
package com.github.angads25.filepicker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * A dialog that lists one folder at a time under a root chosen in show(), and keeps its set of
 * picked files when the folder changes. open() fills entries in this order: the parent folder
 * (left out at root), then the folders, then the files that pass the extension filter. Each group
 * is sorted by name ignoring case, and hidden entries are left out. The adapter's rows read
 * entries and picked. A tap opens a folder or toggles a file. A long tap picks a folder unless the
 * type is FILE_SELECT. pick() turns down a file over maxFileSize and, outside SINGLE_MODE, any
 * pick once maxFilesCount are held. The confirm button dismisses the dialog and then hands the
 * listener the absolute paths in picking order.
 */
public class FilePickerDialog extends Dialog {
    private final DialogProperties properties;
    private final LinkedHashSet<File> picked = new LinkedHashSet<>();
    private final List<File> entries = new ArrayList<>();
    private final TextView title;
    private final TextView path;
    private final Button positive;
    private final Button negative;
    private final ArrayAdapter<File> adapter;
    private DialogSelectionListener listener;
    private File root;
    private File current;

    public FilePickerDialog(Context context, DialogProperties properties, int themeResId) {
        super(context, themeResId);
        this.properties = properties;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = text(context, "Выберите файл", 20);
        title.setBackgroundColor(properties.mainColor);
        title.setTextColor(Color.WHITE);
        path = text(context, "", 12);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<File>(context, 0, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : text(getContext(), "", 16);
                bindRow(row, entries.get(position));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onEntryClick(entries.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            File f = entries.get(position);
            if (!f.isDirectory() || f.equals(current.getParentFile()) || properties.selection_type == DialogConfigs.FILE_SELECT) {
                return false;
            }
            pick(f);
            return true;
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negative = button(context, "Отмена");
        negative.setOnClickListener(v -> cancel());
        positive = button(context, "Выбрать");
        positive.setOnClickListener(v -> {
            String[] paths = new String[picked.size()];
            int i = 0;
            for (File f : picked) paths[i++] = f.getAbsolutePath();
            dismiss();
            if (listener != null) listener.onSelectedFilePaths(paths);
        });
        buttons.addView(negative);
        buttons.addView(positive);
        layout.addView(title);
        layout.addView(path);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setDialogSelectionListener(DialogSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setPositiveBtnName(CharSequence name) {
        positive.setText(name);
    }

    public void setNegativeBtnName(CharSequence name) {
        negative.setText(name);
    }

    /** Opens in offset when it lies inside root; an unreadable root gives error_dir instead. */
    @Override
    public void show() {
        root = readable(properties.root) ? properties.root : properties.error_dir;
        File start = properties.offset;
        open(readable(start) && isInside(start, root) ? start : root);
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void open(File dir) {
        current = dir;
        path.setText(dir.getAbsolutePath());
        entries.clear();
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] all = dir.listFiles();
        for (File f : all == null ? new File[0] : all) {
            if (f.isHidden()) continue;
            if (f.isDirectory()) dirs.add(f);
            else if (listed(f)) files.add(f);
        }
        dirs.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        files.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        if (!dir.equals(root) && dir.getParentFile() != null) entries.add(dir.getParentFile());
        entries.addAll(dirs);
        entries.addAll(files);
        adapter.notifyDataSetChanged();
        positive.setEnabled(!picked.isEmpty());
    }

    private void onEntryClick(File f) {
        if (f.isDirectory()) {
            open(f);
        } else if (picked.contains(f)) {
            picked.remove(f);
            refresh();
        } else {
            pick(f);
        }
    }

    private void pick(File f) {
        if (f.isFile() && f.length() / 1024.0 / 1024.0 > properties.maxFileSize) {
            toast(String.format(Locale.getDefault(), "Файл %s больше %s мб", f.getName(), properties.maxFileSize));
            return;
        }
        if (properties.selection_mode == DialogConfigs.SINGLE_MODE) {
            picked.clear();
        } else if (picked.size() >= properties.maxFilesCount) {
            toast(String.format(Locale.getDefault(), "Можно выбрать не более %d файлов", properties.maxFilesCount));
            return;
        }
        picked.add(f);
        refresh();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        positive.setEnabled(!picked.isEmpty());
    }

    private void bindRow(TextView row, File f) {
        boolean up = f.equals(current.getParentFile()) && !current.equals(root);
        String name = up ? ".." : f.getName();
        if (f.isDirectory()) {
            row.setText(name + "/");
        } else {
            row.setText(String.format(Locale.getDefault(), "%s  (%.1f КБ)", name, f.length() / 1024.0));
        }
        row.setTextColor(picked.contains(f) ? properties.accentColor : Color.DKGRAY);
        row.setTypeface(null, picked.contains(f) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    private boolean listed(File f) {
        if (properties.extensions == null || properties.extensions.length == 0) return true;
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && Arrays.asList(properties.extensions).contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static boolean readable(File dir) {
        return dir != null && dir.isDirectory() && dir.canRead();
    }

    private static boolean isInside(File f, File dir) {
        return f.getAbsolutePath().startsWith(dir.getAbsolutePath());
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private static TextView text(Context context, String value, int sp) {
        TextView v = new TextView(context);
        v.setText(value);
        v.setTextSize(sp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    private Button button(Context context, String name) {
        Button b = new Button(context, null, android.R.attr.borderlessButtonStyle);
        b.setText(name);
        b.setTextColor(properties.accentColor);
        return b;
    }
}
