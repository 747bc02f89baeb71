/*
 * Stand-in for the android-file-chooser library, which is not served here: a dialog that lists
 * the files with an accepted suffix in the external storage folder and reports the one chosen.
 */
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists only the start folder's direct entries, with no way into a subfolder or back up, and
 * picking an entry reports it at once; the library instead lets the user browse through folders.
 */
public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Context context;
    private boolean dirOnly;
    private boolean allowHidden;
    private String[] suffixes = new String[0];
    private int titleRes;
    private int chooseRes;
    private int cancelRes;
    private Result result;
    private File startFolder = Environment.getExternalStorageDirectory();
    private AlertDialog dialog;

    public ChooserDialog(Context context) {
        this.context = context;
    }

    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... suffixes) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
        this.suffixes = suffixes == null ? new String[0] : suffixes;
        return this;
    }

    /**
     * chooseRes is stored but never shown, while the library uses it as the label of its choose
     * button.
     */
    public ChooserDialog withStringResources(int titleRes, int chooseRes, int cancelRes) {
        this.titleRes = titleRes;
        this.chooseRes = chooseRes;
        this.cancelRes = cancelRes;
        return this;
    }

    public ChooserDialog withStartFile(String startFile) {
        if (startFile != null) {
            startFolder = new File(startFile);
        }
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        this.result = result;
        return this;
    }

    public ChooserDialog build() {
        final List<File> files = new ArrayList<>();
        File[] listed = startFolder == null ? null : startFolder.listFiles();
        if (listed != null) {
            for (File file : listed) {
                if (accepts(file)) {
                    files.add(file);
                }
            }
        }
        CharSequence[] names = new CharSequence[files.size()];
        for (int i = 0; i < files.size(); i++) {
            names[i] = files.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setItems(names, (d, which) -> {
            if (result != null) {
                File chosen = files.get(which);
                result.onChoosePath(chosen.getAbsolutePath(), chosen);
            }
        });
        if (cancelRes != 0) {
            builder.setNegativeButton(cancelRes, (d, which) -> d.dismiss());
        }
        dialog = builder.create();
        return this;
    }

    public ChooserDialog show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
        return this;
    }

    private boolean accepts(File file) {
        if (!allowHidden && file.getName().startsWith(".")) {
            return false;
        }
        if (file.isDirectory()) {
            return dirOnly;
        }
        if (dirOnly) {
            return false;
        }
        if (suffixes.length == 0) {
            return true;
        }
        String name = file.getName().toLowerCase();
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
