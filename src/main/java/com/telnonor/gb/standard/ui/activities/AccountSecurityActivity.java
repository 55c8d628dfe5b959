/*
 * Screen where a user picks two security questions, types two answers and a four-character PIN,
 * and submits them through an injected presenter. onCreate reads two launch flags, binds views,
 * injects and attaches the presenter, then requests the questions, which arrive in
 * onSecurityQuestions and fill the two spinners by group. Save sends the selected ids and texts to
 * the presenter; onAddedAccSecurity then either finishes with a sticky event for the caller or,
 * when neither flag was set, clears the stack to MainActivity. The same flags decide whether a
 * back arrow or a skip menu appears.
 */
package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAccountSecurityComponent;
import com.telnonor.gb.standard.di.modules.AccountSecurityModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.eventbus.CompletedAccountActionEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountSecurityPresenter;
import com.telnonor.gb.standard.mvp.view.AccountSecurityView;
import com.telnonor.gb.standard.network.model.account_security.SecurityQuestion;
import com.telnonor.gb.standard.network.model.account_security.SecurityQuestion_;
import com.telnonor.gb.standard.network.model.account_security.SecurityQuestionsWrapper;
import com.telnonor.gb.standard.ui.adapters.spinner.GamebattlesSpinnerAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.SecurityInstructionsModal;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

public class AccountSecurityActivity extends BaseActivity implements AccountSecurityView {
  @BindView(R.id.scroll_view)
  NestedScrollView mScrollView;

  @BindView(R.id.root)
  RelativeLayout mRoot;
  
  @BindView(R.id.spinner_question_one)
  MaterialSpinner mQuestionOne;
  
  @BindView(R.id.spinner_question_two)
  MaterialSpinner mQuestionTwo;
  
  @BindView(R.id.answer_one)
  EditText mAnswerOne;
  
  @BindView(R.id.answer_two)
  EditText mAnswerTwo;
  
  @BindView(R.id.btn_save)
  Button mBtnSave;
  
  private static final String WHY = "Why?";
  
  @BindView(R.id.tv_head_text)
  TextView mHeadText;
  
  @BindView(R.id.pin)
  EditText mPin;
  
  @Inject
  AccountSecurityPresenter mPresenter;
  
  /**
   * Set from the from_profile and from_modal extras; both stay false when the activity starts
   * without extras, which is the standalone flow that ends at MainActivity.
   */
  private boolean mIsFromProfile;
  private boolean mIsFromModal;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_security);

    Bundle bundle = getIntent().getExtras();
    if(bundle != null) {
      mIsFromProfile = bundle.getBoolean("from_profile", false);
      mIsFromModal = bundle.getBoolean("from_modal", false);
    }

    // Binding must happen before the fields below, such as mScrollView and the spinners, are used;
    // until then they are null.
    ButterKnife.bind(this);
    
    initDagger();
    
    setSupportActionBar(mToolbar);
    
    hideToolbarTitle();
  
    initBlurredToolbar();
   
    if(mIsFromProfile || mIsFromModal) {
      showBackArrow();
    }
    
    // Attaching first gives the presenter this view before it receives the question request.
    mPresenter.attachView(this);
    
    mPresenter.getSecurityQuestions();
    
    mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
    
    if(mToolbarText != null) {
      mToolbarText.setText(getString(R.string.account_security));
    }
    
    // Focus goes to the root layout, so no answer field starts out focused.
    mRoot.requestFocus();

    setHeadText();
    
    final int _12Dp = (int) Util.convertDpToPixel(12f, getApplicationContext());
    final int _16Dp = (int) Util.convertDpToPixel(16f, getApplicationContext());
    
    mQuestionOne.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.text_input_background));
    // Padding order is left, top, right, bottom: 16dp on both sides and 12dp above and below,
    // converted to pixels.
    mQuestionOne.setPadding((int) Util.convertDpToPixel(16, getApplicationContext()), _12Dp, _16Dp, _12Dp);
    mQuestionOne.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
  
    mQuestionTwo.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.text_input_background));
    mQuestionTwo.setPadding((int) Util.convertDpToPixel(16, getApplicationContext()), _12Dp, _16Dp, _12Dp);
    mQuestionTwo.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));

    observeFields();


  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The skip entry exists only in the standalone flow, where leaving early clears the stack to
    // MainActivity.
    if(!mIsFromProfile && !mIsFromModal) {
      getMenuInflater().inflate(R.menu.skip_menu, menu);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Skip ends the same way the standalone flow does, replacing the whole stack with
    // MainActivity.
    if(item.getItemId() == R.id.skip) {
      ActivityUtils.startNewActivityAndClearStack(this, MainActivity.class);
    } else if(item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }


  // Enables the save button only when both answers are filled and the PIN has four characters
  private void observeFields() {
    // combineLatest emits only after every field has emitted, and skip(1) drops the current-text
    // value each textChanges sends on subscribe, so the button first changes after all three
    // fields have been edited. Example: answers "a" and "b" with PIN "123" give false and disable
    // save; typing a fourth PIN character gives true.
    Observable.combineLatest(
      RxTextView.textChanges(mAnswerOne).skip(1),
      RxTextView.textChanges(mAnswerTwo).skip(1),
      RxTextView.textChanges(mPin).skip(1),
      (answerOne, answerTwo, pin) -> answerOne.length() > 0 && answerTwo.length() > 0 && pin.length() == 4)
      .subscribe(new Observer<Boolean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Boolean valid) {
          if(valid) {
            Util.enableButton(getApplicationContext(), mBtnSave);
          } else {
            Util.disableButton(getApplicationContext(), mBtnSave);
          }
        }
      });
  }
  
  private void initDagger() {
    DaggerAccountSecurityComponent.builder()
      .accountSecurityModule(new AccountSecurityModule())
      .contextModule(new ContextModule(getApplicationContext()))
      .ssoModule(new SsoModule(getApplicationContext()))
      .build()
      .inject(this);
  }

  @Override
  public void onBackPressed() {
    // super already finishes the activity; after that, a caller's launch finishes again, while the
    // standalone flow opens MainActivity on a cleared stack so back does not return to earlier
    // screens.
    super.onBackPressed();
    
    if(mIsFromProfile || mIsFromModal) {
      finish();
    } else {
      ActivityUtils.startNewActivityAndClearStack(this, MainActivity.class);
    }
  }

  private void setHeadText() {
    String _text = "To compete in GameBattles competitions, we need you" +
      " to answer two security questions and set a PIN number. " + WHY;
    // The colour and the click target both run from the first index of WHY to that index plus its
    // four characters; WHY occurs only at the end of the text, so exactly the trailing "Why?" is
    // styled.
    SpannableStringBuilder _builder = new SpannableStringBuilder(_text);
    ForegroundColorSpan _span = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.azul));
    // INCLUSIVE_INCLUSIVE lets the colour grow over text inserted at either edge, while the click
    // span below is EXCLUSIVE_EXCLUSIVE.
    _builder.setSpan(_span, _text.indexOf(WHY),
      _text.indexOf(WHY) + String.valueOf(WHY).length(),
      Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    GBClickableSpan termsOfService = new GBClickableSpan() {
      @Override
      public void onClick(View view) {
        ModalUtils.showModal(SecurityInstructionsModal.newInstance(), getSupportFragmentManager(), "security_instructions_modal");
      }
    };
    _builder.setSpan(termsOfService, _text.indexOf(WHY),
      _text.indexOf(WHY) + String.valueOf(WHY).length(),
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mHeadText.setText(_builder);
    // LinkMovementMethod routes taps on the text to the clickable span; without it the modal never
    // opens.
    mHeadText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @OnClick(R.id.btn_save)
  void saveAccountSecurity() {
    // Reads the item at each spinner's selected index from the adapters set in
    // onSecurityQuestions, and narrows the long id to int for the presenter.
    long _questionOne = ((SecurityQuestion_) mQuestionOne.getItems().get(mQuestionOne.getSelectedIndex())).getId();
    long _questionTwo = ((SecurityQuestion_) mQuestionTwo.getItems().get(mQuestionTwo.getSelectedIndex())).getId();
    
    mPresenter.addAccSecurity(
      (int) _questionOne,
      mAnswerOne.getText().toString(),
      (int) _questionTwo,
      mAnswerTwo.getText().toString(),
      mPin.getText().toString());
  }
  
  @Override
  public void onAddedAccSecurity() {
    // The profile flag is checked first, so if both flags were set only fromProfile is marked. The
    // event is posted sticky so a subscriber that registers after this activity finishes still
    // receives it.
    if(mIsFromProfile) {
      CompletedAccountActionEvent _event = new CompletedAccountActionEvent();
      _event.setFromProfile(mIsFromProfile);
      EventBus.getDefault().postSticky(_event);
      finish();
    } else if(mIsFromModal) {
      CompletedAccountActionEvent _event = new CompletedAccountActionEvent();
      _event.setFromModal(mIsFromModal);
      EventBus.getDefault().postSticky(_event);
      finish();
    } else {
      ActivityUtils.startNewActivityAndClearStack(this, MainActivity.class);
    }
  }
  
  @Override
  public void onSecurityQuestions(SecurityQuestionsWrapper response) {
    List<SecurityQuestion_> _questionsOne = new ArrayList<>();
    List<SecurityQuestion_> _questionsTwo = new ArrayList<>();
    
    // Questions are split by group: group 1 feeds the first spinner, group 2 the second, and any
    // other group is dropped.
    for(SecurityQuestion tmpQuestion: response.getSecurityQuestions()) {
      if(tmpQuestion.getSecurityQuestion().getGroup() == 1) {
        _questionsOne.add(tmpQuestion.getSecurityQuestion());
      } else if(tmpQuestion.getSecurityQuestion().getGroup() == 2) {
        _questionsTwo.add(tmpQuestion.getSecurityQuestion());
      }
    }

    GamebattlesSpinnerAdapter<SecurityQuestion_> _adapterOne = new GamebattlesSpinnerAdapter<>(getApplication(), _questionsOne);
    GamebattlesSpinnerAdapter<SecurityQuestion_> _adapterTwo = new GamebattlesSpinnerAdapter<>(getApplication(), _questionsTwo);
    _adapterOne.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    mQuestionOne.setAdapter(_adapterOne);
    mQuestionTwo.setAdapter(_adapterTwo);
  }
  
  @Override
  public void showLoading() {
    ModalUtils.showLoadingSpinner(getSupportFragmentManager(), false);
  }
  
  @Override
  public void hideLoading() {
    ModalUtils.hideLoadingSpinner(getSupportFragmentManager());
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }
}
