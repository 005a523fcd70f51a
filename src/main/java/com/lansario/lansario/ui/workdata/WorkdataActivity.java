/*
 * Screen for entering one work record: work and break start/end dates and times, remarks, one
 * input block per wage type, and attached files. It can send the record directly or switch to an
 * approval panel where a contact signs on a pad. The activity is the view half of a view/presenter
 * pair. User input is pushed into WorkdataPresenter through its setters and public fields
 * (signWorkData, isSigned, bitmapSignature, signClicked, signWorkDataSpinner), and the presenter
 * calls back through the WorkdataContract.View methods to fill texts, toggle sections and show
 * errors. Wage-type blocks are kept in a SparseArray keyed by wage type id, so initDynamicFields
 * has to run before the methods that look blocks up by id.
 */
package com.lansario.lansario.ui.workdata;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWageProposal;
import com.lansario.lansario.model.SWageTypeProposal;
import com.lansario.lansario.model.SWageTypeValue;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;
import com.lansario.lansario.views.WorkdataDynamicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Uses the same class as click listener for the eight date/time views; onClick routes them by view
 * id.
 */
public class WorkdataActivity extends ParentActivity
        implements WorkdataContract.View, View.OnClickListener {
    /**
     * Set by initPresenter. Because initPresenter and getLayoutId are protected, a subclass can
     * supply another presenter or layout.
     */
    protected WorkdataPresenter mPresenter;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_add_wageproposal_info)
    TextView mTvWageProposalInfo;
    @BindView(R.id.iv_wageproposal_info)
    ImageView mIvWageProposalInfo;
    @BindView(R.id.ll_add_wageproposal_info_container)
    LinearLayout mLlWageProposalInfoContainer;
    @BindView(R.id.tv_add_worktimes_info)
    CustomTextViewFont mTvWorktimesInfo;
    @BindView(R.id.iv_worktimes_info)
    ImageView mIvWorktimesInfo;
    @BindView(R.id.ll_add_worktimes_info_container)
    LinearLayout mLlWorktimesInfoContainer;

    /**
     * Editable date/time fields of the form; each setter below also copies its value into the
     * matching read-only label of the sign panel.
     */
    @BindView(R.id.tv_add_workdata_work_start_time)
    CustomTextViewFont mTvWorkStartTime;
    @BindView(R.id.tv_add_workdata_work_start_date)
    CustomTextViewFont mTvWorkStartDate;
    @BindView(R.id.tv_add_workdata_work_end_time)
    CustomTextViewFont mTvWorkEndTime;
    @BindView(R.id.tv_add_workdata_work_end_date)
    CustomTextViewFont mTvWorkEndDate;
    @BindView(R.id.tv_add_workdata_break_start_time)
    CustomTextViewFont mTvBreakStartTime;
    @BindView(R.id.tv_add_workdata_break_start_date)
    CustomTextViewFont mTvBreakStartDate;
    @BindView(R.id.tv_add_workdata_break_end_time)
    CustomTextViewFont mTvBreakEndTime;
    @BindView(R.id.tv_add_workdata_break_end_date)
    CustomTextViewFont mTvBreakEndDate;
    @BindView(R.id.et_add_worktimes_remarks)
    CustomEditText mEtWorkTimesRemarks;
    @BindView(R.id.et_add_workdata_remarks)
    CustomEditText mEtWorkDataRemarks;
    @BindView(R.id.tv_add_timestamp_attach_file)
    CustomTextViewFont mTvAttachFile;
    @BindView(R.id.ll_workdata_section)
    LinearLayout mLlWorkDataSection;
    @BindView(R.id.ll_worktimes_section)
    LinearLayout mLlWorkTimesSection;
    @BindView(R.id.rv_files_recycler_view)
    RecyclerView mRvFiles;

    /**
     * Holds the attached files and answers getFilesToUpload and getFilesToDelete when the
     * presenter builds a request.
     */
    private WorkdataFilesAdapter mAdapter;
    @BindView(R.id.llSignWorkDataSection)
    LinearLayout llSignWorkDataSection;

    @BindView(R.id.etNameSignWorkData)
    CustomEditText etNameSignWorkData;
    @BindView(R.id.txtNameError)
    CustomTextViewFont txtNameError;
    @BindView(R.id.etEmailSignWorkData)
    CustomEditText etEmailSignWorkData;
    @BindView(R.id.txtEmailError)
    CustomTextViewFont txtEmailError;
    @BindView(R.id.txtEmployeeName)
    CustomTextViewFont txtEmployeeName;
    @BindView(R.id.etClientNameSignWorkData)
    CustomEditText etClientNameSignWorkData;
    @BindView(R.id.txtClientNameError)
    CustomTextViewFont txtClientNameError;
    @BindView(R.id.txtSignatureError)
    CustomTextViewFont txtSignatureError;

    @BindView(R.id.btnSendSignWorkData)
    CustomButton btnSendSignWorkData;

    @BindView(R.id.signaturePad)
    SignaturePad signaturePad;
    @BindView(R.id.txtClear)
    CustomTextViewFont txtClear;
    /**
     * Sign-panel rows that repeat the entered times; showSignWorkData hides the break rows when no
     * break start time is set.
     */
    @BindView(R.id.llBreakStartSign)
    LinearLayout llBreakStartSign;
    @BindView(R.id.txtBreakLabel)
    CustomTextViewFont txtBreakLabel;
    @BindView(R.id.txtStartDate)
    CustomTextViewFont txtStartDate;
    @BindView(R.id.txtStartTime)
    CustomTextViewFont txtStartTime;

    @BindView(R.id.btnApproveWorkData)
    CustomButton btnApproveWorkData;

    @BindView(R.id.btnSendWorkData)
    CustomButton btnSendWorkData;
    @BindView(R.id.llBreakEndSign)
    LinearLayout llBreakEndSign;
    @BindView(R.id.llBreakSeparator)
    LinearLayout llBreakSeparator;
    @BindView(R.id.txtEndBreakTime)
    CustomTextViewFont txtEndBreakTime;
    @BindView(R.id.txtEndBreakDate)
    CustomTextViewFont txtEndBreakDate;
    @BindView(R.id.txtEndTime)
    CustomTextViewFont txtEndTime;
    @BindView(R.id.txtEndDate)
    CustomTextViewFont txtEndDate;
    @BindView(R.id.txtStartBreakTime)
    CustomTextViewFont txtStartBreakTime;
    @BindView(R.id.txtStartBreakDate)
    CustomTextViewFont txtStartBreakDate;

    /**
     * The contact spinner and the free-text name field share one slot; editContactNameClicked and
     * fillGetSignWorkDataInfoRequestResponse decide which of the two is visible.
     */
    @BindView(R.id.spinnerNameSignWorkData)
    Spinner spinnerNameSignWorkData;
    @BindView(R.id.dropDownNameSignWorkData)
    ImageView dropDownNameSignWorkData;

    /**
     * One block per wage type id, filled by initDynamicFields; enableFields, populateDynamicFields
     * and the listener setup all look blocks up here.
     */
    private SparseArray<WorkdataDynamicView> mDynamicFields;
    /**
     * Stays null until initDynamicFields runs; initDynamicWageListeners iterates it.
     */
    private List<SWageTypeProposal> proposalTypes;
    /**
     * True while the sign panel replaces the form; back navigation reads it.
     */
    private boolean approveWorkDataOpened = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView and come before the init methods, because
        // they all touch bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initToolbar();
        initViews();
        initListeners();
        // The presenter is created before handleIntent and startRequest, since both call into it.
        initPresenter();
        handleIntent();
        // The array exists before startRequest, so any callback that fills the wage-type blocks
        // finds it ready.
        mDynamicFields = new SparseArray<>();
        mPresenter.startRequest();

        initEmployeeName();
    }

    @Override
    public void onBackPressed() {
        // While the sign panel is open, back returns to the form instead of leaving the screen.
        if (approveWorkDataOpened) {
            closeSignWorkData();
        } else {
            super.onBackPressed();
        }
    }


    private void handleIntent() {
        // requireNonNull throws if the activity was started without extras, so an intent with no
        // extras fails here.
        mPresenter.handleIntent(Objects.requireNonNull(getIntent().getExtras()));
    }


    private void initToolbar() {
        // Set toolbar title and go back button action
        tvToolbarTitle.setText(R.string.add_work_data_screen_title);
        ImageButton btnBack = findViewById(R.id.btnBack);
        // Routed through onBackPressed, so the toolbar arrow also closes the sign panel first.
        btnBack.setOnClickListener(v -> onBackPressed());

    }


    private void initViews() {
        // Set on clicks
        mTvWorkStartTime.setOnClickListener(this);
        mTvWorkStartDate.setOnClickListener(this);
        mTvWorkEndTime.setOnClickListener(this);
        mTvWorkEndDate.setOnClickListener(this);
        mTvBreakStartTime.setOnClickListener(this);
        mTvBreakStartDate.setOnClickListener(this);
        mTvBreakEndTime.setOnClickListener(this);
        mTvBreakEndDate.setOnClickListener(this);

        // Init rv
        mRvFiles.setNestedScrollingEnabled(false);
        mRvFiles.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkdataFilesAdapter();
        mRvFiles.setAdapter(mAdapter);

        // Add work times remarks edittext listeners
        mEtWorkTimesRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Runs on every edit, including the setText in setWorkTimesRemarks, so the
                // presenter always holds the trimmed current text.
                mPresenter.setWorkTimeRemarks(editable.toString().trim());
            }
        });

        // Add work data remarks edittext listeners
        mEtWorkDataRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                mPresenter.setWorkDataRemarks(editable.toString().trim());
            }
        });

        // Attach File on click listener
        mTvAttachFile.setOnClickListener(view ->
                mPresenter.onAttachFileClicked(getSupportFragmentManager()));

        // OR-ing in the underline flag keeps the paint flags the view already has.
        txtClear.setPaintFlags(txtClear.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void approveWorkDataVisibility(boolean visible) {
        btnApproveWorkData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initListeners() {
        dropDownNameSignWorkData.setOnClickListener(view -> editContactNameClicked());
        btnApproveWorkData.setOnClickListener(view -> {
            openSignWorkData();
        });
        btnSendWorkData.setOnClickListener(view -> {
            // Clears the presenter's signClicked flag before a plain send. The send only goes out
            // when Functions.isOnline returns true.
            mPresenter.signClicked = false;
            if (Functions.isOnline(this, true)) {
                mPresenter.onSendClicked();
            }
        });
        initSignListeners();
        initSignatureListener();
    }

    private void initSignListeners() {
        etClientNameSignWorkData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Client name and contact name are stored untrimmed, while the email below is
                // trimmed.
                mPresenter.signWorkData.setClientName(s.toString());
            }
        });
        etNameSignWorkData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.signWorkData.setName(s.toString());
            }
        });
        etEmailSignWorkData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.signWorkData.setEmail(s.toString().trim());
            }
        });
        btnSendSignWorkData.setOnClickListener(view -> {
            // The signature bitmap is taken at the moment of sending. Old error labels are hidden
            // before validation, so only the errors the presenter reports in signErrors for this
            // attempt show.
            mPresenter.bitmapSignature = signaturePad.getSignatureBitmap();
            clearErrors();
            if (Functions.isOnline(this, true)) {
                mPresenter.onSignSendClicked();
            }
        });
    }

    private void initSignatureListener() {
        txtClear.setOnClickListener(view -> {
            signaturePad.clear();
            // isSigned tells the presenter whether the pad holds a signature; clearing the pad
            // sets it back to false.
            mPresenter.isSigned = false;
        });
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // Set as soon as a stroke starts, before the stroke finishes.
                mPresenter.isSigned = true;
            }

            @Override
            public void onSigned() {
                mPresenter.isSigned = true;
            }

            @Override
            public void onClear() {
                mPresenter.isSigned = false;
            }
        });
    }

    @Override
    public void signErrors(List<ESignErrors> errors) {
        // Only turns labels on. clearErrors, called before each sign send, is what hides them
        // again.
        if (errors.contains(ESignErrors.CLIENT_NAME)) {
            txtClientNameError.setVisibility(View.VISIBLE);
        }
        if (errors.contains(ESignErrors.NAME)) {
            txtNameError.setVisibility(View.VISIBLE);
        }
        if (errors.contains(ESignErrors.EMAIL)) {
            txtEmailError.setVisibility(View.VISIBLE);
        }
        if (errors.contains(ESignErrors.SIGN)) {
            txtSignatureError.setVisibility(View.VISIBLE);
        }
    }

    private void clearErrors() {
        txtClientNameError.setVisibility(View.GONE);
        txtNameError.setVisibility(View.GONE);
        txtEmailError.setVisibility(View.GONE);
        txtSignatureError.setVisibility(View.GONE);
    }

    private void openSignWorkData() {
        // Setting the flag before switching the panel keeps onBackPressed in step with what is on
        // screen.
        approveWorkDataOpened = true;
        showSignWorkData(true);
        tvToolbarTitle.setText(R.string.approve_work_data);
    }

    private void closeSignWorkData() {
        showSignWorkData(false);
        approveWorkDataOpened = false;
        tvToolbarTitle.setText(R.string.add_work_data_screen_title);
    }

    private void showSignWorkData(boolean show) {
        // The sign panel and the form sections are mutually exclusive: show=true makes the panel
        // visible and hides both form sections and both buttons, show=false does the reverse.
        llSignWorkDataSection.setVisibility(show ? View.VISIBLE : View.GONE);
        mLlWorkTimesSection.setVisibility(show ? View.GONE : View.VISIBLE);
        mLlWorkDataSection.setVisibility(show ? View.GONE : View.VISIBLE);
        btnApproveWorkData.setVisibility(show ? View.GONE : View.VISIBLE);
        btnSendWorkData.setVisibility(show ? View.GONE : View.VISIBLE);
        // The break rows follow the form's break start time text. For example, if no break start
        // was picked the text is "", so the label, both rows and the separator all become GONE.
        int visible = TextUtils.isEmpty(mTvBreakStartTime.getText().toString()) ? View.GONE : View.VISIBLE;
        txtBreakLabel.setVisibility(visible);
        llBreakStartSign.setVisibility(visible);
        llBreakEndSign.setVisibility(visible);
        llBreakSeparator.setVisibility(visible);

    }

    /**
     * Inits presenter for MVP architecture
     */
    protected void initPresenter() {
        mPresenter = new WorkdataPresenter(this);
    }

    /**
     * @return activity layout
     */
    protected int getLayoutId() {
        return R.layout.activity_sign_work_data;
    }

    private void initEmployeeName() {
        // The employee name and the id in signWorkData are set only when both a provider and its
        // employee exist; otherwise the label keeps its layout text.
        SProvider currentProvider = mPresenter.getCurrentProvider();
        if (currentProvider != null) {
            SEmployee employee = currentProvider.getEmployee();
            if (employee != null) {
                String employeeName = employee.getFirstName() + " " + employee.getLastName();
                txtEmployeeName.setText(employeeName);
                mPresenter.signWorkData.setEmployeeId(employee.getId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each date/time view forwards to its own presenter handler, and the presenter answers
        // through the setters below. Clicks from other views fall to default and are ignored.
        switch (v.getId()) {
            case R.id.tv_add_workdata_work_start_date:
                mPresenter.onWorkStartDateClicked();
                break;
            case R.id.tv_add_workdata_work_start_time:
                mPresenter.onWorkStartTimeClicked();
                break;
            case R.id.tv_add_workdata_work_end_date:
                mPresenter.onWorkEndDateClicked();
                break;
            case R.id.tv_add_workdata_work_end_time:
                mPresenter.onWorkEndTimeClicked();
                break;
            case R.id.tv_add_workdata_break_start_date:
                mPresenter.onBreakStartDateClicked();
                break;
            case R.id.tv_add_workdata_break_start_time:
                mPresenter.onBreakStartTimeClicked();
                break;
            case R.id.tv_add_workdata_break_end_date:
                mPresenter.onBreakEndDateClicked();
                break;
            case R.id.tv_add_workdata_break_end_time:
                mPresenter.onBreakEndTimeClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void setWorkStartTime(String time) {
        // Writing both views keeps the form and the sign-panel summary showing the same value.
        mTvWorkStartTime.setText(time);
        txtStartTime.setText(time);
    }

    @Override
    public void setWorkStartDate(String date) {
        mTvWorkStartDate.setText(date);
        txtStartDate.setText(date);
    }

    @Override
    public void setWorkEndTime(String time) {
        mTvWorkEndTime.setText(time);
        txtEndTime.setText(time);
    }

    @Override
    public void setWorkEndDate(String date) {
        mTvWorkEndDate.setText(date);
        txtEndDate.setText(date);
    }

    @Override
    public void setBreakStartTime(String time) {
        mTvBreakStartTime.setText(time);
        txtStartBreakTime.setText(time);
    }

    @Override
    public void setBreakStartDate(String date) {
        mTvBreakStartDate.setText(date);
        txtStartBreakDate.setText(date);
    }

    @Override
    public void setBreakEndTime(String time) {
        mTvBreakEndTime.setText(time);
        txtEndBreakTime.setText(time);
    }

    @Override
    public void setBreakEndDate(String date) {
        mTvBreakEndDate.setText(date);
        txtEndBreakDate.setText(date);
    }

    @Override
    public void setWorkTimesRemarks(String remarks) {
        // Null or empty remarks leave the field as it is. setText also triggers the field's
        // TextWatcher, which sends the trimmed text back to the presenter, and the cursor is then
        // moved to the end.
        if (!TextUtils.isEmpty(remarks)) {
            mEtWorkTimesRemarks.setText(remarks);
            mEtWorkTimesRemarks.setSelection(remarks.length());
        }
    }

    @Override
    public void setWorkDataRemarks(String remarks) {
        if (!TextUtils.isEmpty(remarks)) {
            mEtWorkDataRemarks.setText(remarks);
            mEtWorkDataRemarks.setSelection(remarks.length());
        }
    }

    @Override
    public void setWorkTimesInfoText(String info) {
        if (!TextUtils.isEmpty(info)) {
            // Non-empty info shows the container and tints its icon with colorPrimary using
            // SRC_ATOP. Null or empty info hides the container.
            mTvWorktimesInfo.setText(info);
            Drawable toolbarEndIcon = mIvWorktimesInfo.getDrawable();
            toolbarEndIcon.setColorFilter(ContextCompat.getColor(this,
                    R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            mIvWorktimesInfo.setImageDrawable(toolbarEndIcon);
            mLlWorktimesInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLlWorktimesInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWageProposalInfoText(String info) {
        if (!TextUtils.isEmpty(info)) {
            mTvWageProposalInfo.setText(info);
            Drawable toolbarEndIcon = mIvWorktimesInfo.getDrawable();
            toolbarEndIcon.setColorFilter(ContextCompat.getColor(this,
                    R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            mIvWageProposalInfo.setImageDrawable(toolbarEndIcon);
            mLlWageProposalInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLlWageProposalInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideWorkTimesSection(boolean visible) {
        // Despite the method name, true makes the section visible and false removes it from the
        // layout.
        mLlWorkTimesSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideWorkDataSection(boolean visible) {
        mLlWorkDataSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableFields(boolean valueToSet) {
        mTvWorkStartTime.setEnabled(valueToSet);
        mTvWorkStartDate.setEnabled(valueToSet);
        mTvWorkEndTime.setEnabled(valueToSet);
        mTvWorkEndDate.setEnabled(valueToSet);
        mTvBreakStartTime.setEnabled(valueToSet);
        mTvBreakStartDate.setEnabled(valueToSet);
        mTvBreakEndTime.setEnabled(valueToSet);
        mTvBreakEndDate.setEnabled(valueToSet);
        mEtWorkDataRemarks.setEnabled(valueToSet);
        mTvAttachFile.setEnabled(valueToSet);
        // keyAt gives the wage type id at each position, so every block created by
        // initDynamicFields is enabled or disabled along with the fixed fields.
        for (int i = 0; i < mDynamicFields.size(); i++) {
            int key = mDynamicFields.keyAt(i);
            WorkdataDynamicView view = mDynamicFields.get(key);
            view.enable(valueToSet);
        }
        btnSendWorkData.setEnabled(valueToSet);
    }

    @Override
    public void initDynamicFields(List<SWageTypeProposal> proposalTypes) {
        this.proposalTypes = proposalTypes;
        // Blocks are inserted from child position 2 of the work data section, after its first two
        // children, and each new block goes after the previous one. For example, three wage types
        // land at positions 2, 3 and 4 in list order. A repeated id replaces the earlier entry in
        // mDynamicFields, but both views stay in the layout.
        int index = 2;
        for (SWageTypeProposal proposal : proposalTypes) {
            WorkdataDynamicView view = new WorkdataDynamicView(this);
            mDynamicFields.put(proposal.getId(), view);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Right margin 16dp and bottom margin 25dp, converted to pixels.
            layoutParams.setMargins(0, 0,
                    Functions.getPxFromDp(16), Functions.getPxFromDp(25));
            mLlWorkDataSection.addView(view, index, layoutParams);
            view.initFields(proposal);
            index += 1;
        }
    }

    @Override
    public void populateDynamicFields(SWageProposal selectedProposal) {
        // A null proposal or one with no values leaves the blocks as initialised. Otherwise each
        // value is routed to the block of its wage type id.
        if (selectedProposal == null || Functions.isListEmpty(selectedProposal.getValues())) {
            return;
        }

        for (SWageTypeValue item : selectedProposal.getValues()) {
            int id = item.getWageTypeId();
            WorkdataDynamicView view = mDynamicFields.get(id);
            view.populateView(item);
        }
    }

    @Override
    public void initDynamicWageListeners() {
        // Reads proposalTypes, so initDynamicFields must have run first. Each block's listeners
        // are bound with that block's own id.
        int count = proposalTypes.size();
        for (int i = 0; i < count; i++) {
            int id = proposalTypes.get(i).getId();
            initDynamicWageFieldListeners(mDynamicFields.get(id), id);
        }
    }

    private void initDynamicWageFieldListeners(WorkdataDynamicView view, final int wageTypeId) {
        view.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of a block's checkbox is reported to the presenter together with
                // the wage type id the block was created for.
                mPresenter.wageProposalCheckStateChanged(buttonView.isChecked(), wageTypeId);
            }
        });

        view.setOnBaseChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives null. Text that Float.valueOf rejects, for example "1,5",
                // throws NumberFormatException; the exception is caught and the value stays null.
                // "2.5" gives 2.5f. The presenter is called in every case, so clearing or
                // mistyping sends null.
                String str = s.toString();
                Float value = null;
                try {
                    if (!str.isEmpty()) {
                        value = Float.valueOf(str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.wageProposalBaseValueChanged(value, wageTypeId);
            }
        });

        view.setOnFactorChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same parsing as the base field: empty or unparsable text sends null as the
                // factor.
                String str = s.toString();
                Float value = null;
                try {
                    if (!str.isEmpty()) {
                        value = Float.valueOf(str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.wageProposalFactorValueChanged(value, wageTypeId);
            }
        });
    }

    @Override
    public void addUploadedFiles(List<SUploadFileResult> result) {
        // Newly uploaded files are handed to the adapter, which later lists them through
        // getFilesToUpload.
        mAdapter.addFiles(result);
    }

    @Override
    public List<Map<String, Object>> getDynamicFieldsData(List<SWageTypeValue> wageTypes) {
        // One map per wage value in input order. wage_type_id is always present; is_enabled,
        // factor and base are added only when non-null, so a missing key means no value. Example:
        // id 7, enabled true, factor null, base 10 becomes {wage_type_id=7, is_enabled=true,
        // base=10}.
        List<Map<String, Object>> result = new ArrayList<>();

        for (int i = 0; i < wageTypes.size(); i++) {
            SWageTypeValue item = wageTypes.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("wage_type_id", item.getWageTypeId());
            if (item.isEnabled() != null) {
                map.put("is_enabled", item.isEnabled());
            }
            if (item.getFactor() != null) {
                map.put("factor", item.getFactor());
            }
            if (item.getBase() != null) {
                map.put("base", item.getBase());
            }
            result.add(map);
        }

        return result;
    }

    @Override
    public List<SUploadFileResult> getFilesToUpload() {
        // Both file lists come from the adapter, which tracks what was added and what was removed.
        return mAdapter.getFilesToUpload();
    }

    @Override
    public List<Integer> getFilesToDelete() {
        return mAdapter.getFilesToDelete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Outstanding presenter requests are cancelled when the activity is destroyed.
        mPresenter.cancelRequests();
    }


    @Override
    public void fillGetSignWorkDataInfoRequestResponse(List<SignedWorkDataInfo> response) {
        // With no saved contacts, only the free-text name field is offered and the dropdown toggle
        // is hidden. Otherwise the spinner is filled with the contacts.
        if (response == null || response.isEmpty()) {
            spinnerNameSignWorkData.setVisibility(View.GONE);
            etNameSignWorkData.setVisibility(View.VISIBLE);
            dropDownNameSignWorkData.setVisibility(View.GONE);
        } else {
            initSpinner(response);
        }
    }

    private void initSpinner(final List<SignedWorkDataInfo> response) {
        SignWorkDataInfoSpinnerAdapter adapter = new SignWorkDataInfoSpinnerAdapter(this, response);
        spinnerNameSignWorkData.setAdapter(adapter);
        spinnerNameSignWorkData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The chosen contact is stored in the presenter so editContactNameClicked can
                // restore it later. Its values are then copied into the three fields, whose
                // TextWatchers update signWorkData.
                final SignedWorkDataInfo info = response.get(position);
                mPresenter.signWorkDataSpinner = info;
                contactSelected(info);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void contactSelected(final SignedWorkDataInfo info) {
        etClientNameSignWorkData.setText(info.getClientName());
        etNameSignWorkData.setText(info.getContactName());
        etEmailSignWorkData.setText(info.getContactEmail());
    }

    private void editContactNameClicked() {
        // Toggles between the spinner and free-text entry. Switching to text shows the edit field
        // with the cursor at the end and focus, and swaps the dropdown icon. Switching back
        // refills all three fields from the last selected contact, which overwrites any typed
        // values.
        if (spinnerNameSignWorkData.getVisibility() == View.VISIBLE) {
            spinnerNameSignWorkData.setVisibility(View.GONE);
            etNameSignWorkData.setVisibility(View.VISIBLE);
            dropDownNameSignWorkData.setImageResource(R.drawable.btn_fill_form_white_pressed);
            try {
                // requireNonNull throws if the field has no text object. Any exception here is
                // caught and printed, so focus is still requested.
                int length = Objects.requireNonNull(etNameSignWorkData.getText()).length();
                if (length >= 0) {
                    etNameSignWorkData.setSelection(length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            etNameSignWorkData.requestFocus();
        } else {
            contactSelected(mPresenter.signWorkDataSpinner);
            spinnerNameSignWorkData.setVisibility(View.VISIBLE);
            etNameSignWorkData.setVisibility(View.GONE);
            dropDownNameSignWorkData.setImageResource(R.drawable.btn_fill_form_white);
        }
    }
}
