/*
 * Shows one advance in a form and saves it locally. onCreate either builds a new advance tied to
 * TripViewAct's current report and to the selected organization and user, or loads the stored one.
 * It then fills the fields, and enables them and the save button only when editing is allowed.
 * save copies the fields back into the advance and stores it through the advances repository
 * before closing.
 */
package com.zalvebex.declaree.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.pojo.Advances;
import com.zalvebex.declaree.pojo.Report;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Preferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * One advance of TripViewAct's report. Mode 1 starts an empty advance that saves as a new local
 * advance; view mode shows the advance whose local id is the "advance" extra, editable only while
 * "reportState" is 0 or 2.
 */
public class AdvanceViewAct extends AppCompatActivity {
    private Advances advance;
    private EditText et_description, et_amount, et_currency, et_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_view);
        et_description = findViewById(R.id.et_description);
        et_amount = findViewById(R.id.et_amount);
        et_currency = findViewById(R.id.et_currency);
        et_date = findViewById(R.id.et_date);
        Button btn_save = findViewById(R.id.btn_save);

        boolean editable;
        // Any other mode, including a missing extra, loads an existing advance.
        if (getIntent().getIntExtra("mode", Constants.VIEW_ADVANCE) == Constants.ADD_ADVANCE) {
            // Reads TripViewAct's static report, so a report must already have been loaded there;
            // a null report throws on the next line.
            Report report = TripViewAct.getReport();
            advance = new Advances();
            advance.setReport_id(report.getId());
            advance.setReport_local_id(report.getLocal_id());
            advance.setOrganization_id(Preferences.getSelectedOrganization(this));
            advance.setUser_id(Preferences.getCurrentUser(this));
            advance.setCurrency(Helper.getSettings(this).getCurrency());
            // Defaults to today as year-month-day, formatted with the US locale so the digits stay
            // the same whatever the device language.
            advance.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            editable = true;
        } else {
            // The local id arrives as a string; a missing or non-numeric extra makes
            // Long.parseLong throw NumberFormatException.
            advance = DeclareeRepo.getInstance().getAdvancesRepo().getAdvanceByLocalId(Long.parseLong(getIntent().getStringExtra("advance")));
            // Without the extra the state defaults to 1, which leaves the form read-only.
            int reportState = getIntent().getIntExtra("reportState", 1);
            editable = reportState == 0 || reportState == 2;
            et_description.setText(advance.getDescription());
            // A null amount shows as an empty field, not as "null".
            et_amount.setText(advance.getAmount() == null ? "" : String.valueOf(advance.getAmount()));
        }
        et_currency.setText(advance.getCurrency());
        et_date.setText(advance.getDate());
        // Disabling all four fields and hiding save keeps a read-only advance from being changed
        // on this screen.
        for (View field : new View[]{et_description, et_amount, et_currency, et_date})
            field.setEnabled(editable);
        btn_save.setVisibility(editable ? View.VISIBLE : View.GONE);
        btn_save.setOnClickListener(v -> save());
    }

    /**
     * Stores the advance (a new one with a new hash) for the next SyncUtils.syncDailyAdvances.
     */
    private void save() {
        String amount = et_amount.getText().toString().trim();
        advance.setDescription(et_description.getText().toString());
        // Example: " 12.5 " is trimmed and stored as 12.5, and an empty field stores 0; text that
        // Double.parseDouble cannot read, such as "12,50", throws.
        advance.setAmount(TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount));
        advance.setCurrency(et_currency.getText().toString().trim());
        advance.setDate(et_date.getText().toString().trim());
        // A hash is set once and then kept on later saves of the same advance.
        if (advance.getHash() == null)
            advance.setHash(UUID.randomUUID().toString());
        DeclareeRepo.getInstance().getAdvancesRepo().save(advance);
        finish();
    }
}
