/*
 * Turns Android layout resource ids and view tags into data-binding objects for this app's
 * activity and fragment layouts. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which
 * gives a dense local number from 1 to 60. getDataBinder splits that number into blocks of 50 and
 * hands it to one of two switch methods. Each case there checks the root view's tag string before
 * building the matching binding class. getLayoutId runs the reverse direction, from tag string to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString and collectDependencies answer the
 * base mapper's queries for binding-variable names and for other mappers to consult.
 */
package com.ixreza.lulu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.databinding.ActivityAboutUsBindingImpl;
import com.ixreza.lulu.databinding.ActivityAnalysisBindingImpl;
import com.ixreza.lulu.databinding.ActivityAnswerBindingImpl;
import com.ixreza.lulu.databinding.ActivityAnswerSheetBindingImpl;
import com.ixreza.lulu.databinding.ActivityChooseClassBindingImpl;
import com.ixreza.lulu.databinding.ActivityClassDetailBindingImpl;
import com.ixreza.lulu.databinding.ActivityCollectBindingImpl;
import com.ixreza.lulu.databinding.ActivityCourseDetailBindingImpl;
import com.ixreza.lulu.databinding.ActivityExerciseBindingImpl;
import com.ixreza.lulu.databinding.ActivityForgetPasswordBindingImpl;
import com.ixreza.lulu.databinding.ActivityH5BindingImpl;
import com.ixreza.lulu.databinding.ActivityInfoInputBindingImpl;
import com.ixreza.lulu.databinding.ActivityLetterDetailBindingImpl;
import com.ixreza.lulu.databinding.ActivityLetterExerciseBindingImpl;
import com.ixreza.lulu.databinding.ActivityLetterExerciseResultBindingImpl;
import com.ixreza.lulu.databinding.ActivityLetterListBindingImpl;
import com.ixreza.lulu.databinding.ActivityLetterStrengthenBindingImpl;
import com.ixreza.lulu.databinding.ActivityLetterTestBindingImpl;
import com.ixreza.lulu.databinding.ActivityLevelPracticeBindingImpl;
import com.ixreza.lulu.databinding.ActivityLoginBindingImpl;
import com.ixreza.lulu.databinding.ActivityMainBindingImpl;
import com.ixreza.lulu.databinding.ActivityMessageBindingImpl;
import com.ixreza.lulu.databinding.ActivityMessageDetailBindingImpl;
import com.ixreza.lulu.databinding.ActivityMineCollectBindingImpl;
import com.ixreza.lulu.databinding.ActivityMineExerciseBindingImpl;
import com.ixreza.lulu.databinding.ActivityMineMistakesBindingImpl;
import com.ixreza.lulu.databinding.ActivityMineVideoBindingImpl;
import com.ixreza.lulu.databinding.ActivityMistakesBindingImpl;
import com.ixreza.lulu.databinding.ActivityOneOnOneClassBindingImpl;
import com.ixreza.lulu.databinding.ActivityOrderClassBindingImpl;
import com.ixreza.lulu.databinding.ActivityPlayVideoBindingImpl;
import com.ixreza.lulu.databinding.ActivityProblemFeedbackBindingImpl;
import com.ixreza.lulu.databinding.ActivityPronounceExerciseBindingImpl;
import com.ixreza.lulu.databinding.ActivityPronounceExerciseResultBindingImpl;
import com.ixreza.lulu.databinding.ActivityPronounceListBindingImpl;
import com.ixreza.lulu.databinding.ActivitySettingBindingImpl;
import com.ixreza.lulu.databinding.ActivityShowPictureBindingImpl;
import com.ixreza.lulu.databinding.ActivityStrategyBindingImpl;
import com.ixreza.lulu.databinding.ActivityStrategyDetailsBindingImpl;
import com.ixreza.lulu.databinding.ActivityStrategyVideoBindingImpl;
import com.ixreza.lulu.databinding.ActivityTeacherDetailBindingImpl;
import com.ixreza.lulu.databinding.ActivityTeacherRecommendBindingImpl;
import com.ixreza.lulu.databinding.ActivityTestLevelClassBindingImpl;
import com.ixreza.lulu.databinding.ActivityTopikAnalysisBindingImpl;
import com.ixreza.lulu.databinding.ActivityTopikAnswerBindingImpl;
import com.ixreza.lulu.databinding.ActivityTopikExerciseBindingImpl;
import com.ixreza.lulu.databinding.ActivityTopikResultBindingImpl;
import com.ixreza.lulu.databinding.ActivityWelcomeBindingImpl;
import com.ixreza.lulu.databinding.ActivityYonseiBindingImpl;
import com.ixreza.lulu.databinding.ActivityYonseiListBindingImpl;
import com.ixreza.lulu.databinding.ActivityYonseiTrainingBindingImpl;
import com.ixreza.lulu.databinding.ActivityYoseiDetailsBindingImpl;
import com.ixreza.lulu.databinding.FragmentAnalysisBindingImpl;
import com.ixreza.lulu.databinding.FragmentAnswerBindingImpl;
import com.ixreza.lulu.databinding.FragmentClassBindingImpl;
import com.ixreza.lulu.databinding.FragmentHomeBindingImpl;
import com.ixreza.lulu.databinding.FragmentMeBindingImpl;
import com.ixreza.lulu.databinding.FragmentMistakesBindingImpl;
import com.ixreza.lulu.databinding.FragmentStudyBindingImpl;
import com.ixreza.lulu.databinding.FragmentTopikAnswerBindingImpl;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapping state is static and filled in static initializers, so every instance shares it. The
 * two tables must stay in step: each layout needs a local constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a case in the right group method, and an InnerLayoutIdLookup entry whose key matches the
 * tag string that case checks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder treats 0 as "not a layout of this module". The numbers must stay
   * contiguous, because the group index is worked out from them arithmetically.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYANALYSIS = 2;

  private static final int LAYOUT_ACTIVITYANSWER = 3;

  private static final int LAYOUT_ACTIVITYANSWERSHEET = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECLASS = 5;

  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOLLECT = 7;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYEXERCISE = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYH5 = 11;

  /**
   * Constants are ordered by layout file name, so a new layout inserted alphabetically would shift
   * every later number. That is harmless as long as the lookup table and the switch cases are
   * renumbered together.
   */
  private static final int LAYOUT_ACTIVITYINFOINPUT = 12;

  private static final int LAYOUT_ACTIVITYLETTERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLETTEREXERCISE = 14;

  private static final int LAYOUT_ACTIVITYLETTEREXERCISERESULT = 15;

  private static final int LAYOUT_ACTIVITYLETTERLIST = 16;

  private static final int LAYOUT_ACTIVITYLETTERSTRENGTHEN = 17;

  private static final int LAYOUT_ACTIVITYLETTERTEST = 18;

  private static final int LAYOUT_ACTIVITYLEVELPRACTICE = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYMINECOLLECT = 24;

  private static final int LAYOUT_ACTIVITYMINEEXERCISE = 25;

  private static final int LAYOUT_ACTIVITYMINEMISTAKES = 26;

  private static final int LAYOUT_ACTIVITYMINEVIDEO = 27;

  private static final int LAYOUT_ACTIVITYMISTAKES = 28;

  private static final int LAYOUT_ACTIVITYONEONONECLASS = 29;

  private static final int LAYOUT_ACTIVITYORDERCLASS = 30;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 31;

  private static final int LAYOUT_ACTIVITYPROBLEMFEEDBACK = 32;

  private static final int LAYOUT_ACTIVITYPRONOUNCEEXERCISE = 33;

  private static final int LAYOUT_ACTIVITYPRONOUNCEEXERCISERESULT = 34;

  private static final int LAYOUT_ACTIVITYPRONOUNCELIST = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSHOWPICTURE = 37;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 38;

  private static final int LAYOUT_ACTIVITYSTRATEGYDETAILS = 39;

  private static final int LAYOUT_ACTIVITYSTRATEGYVIDEO = 40;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTEACHERRECOMMEND = 42;

  private static final int LAYOUT_ACTIVITYTESTLEVELCLASS = 43;

  private static final int LAYOUT_ACTIVITYTOPIKANALYSIS = 44;

  private static final int LAYOUT_ACTIVITYTOPIKANSWER = 45;

  private static final int LAYOUT_ACTIVITYTOPIKEXERCISE = 46;

  private static final int LAYOUT_ACTIVITYTOPIKRESULT = 47;

  private static final int LAYOUT_ACTIVITYWELCOME = 48;

  private static final int LAYOUT_ACTIVITYYONSEI = 49;

  /**
   * 50 is the last number that falls in group 0: (50 - 1) / 50 = 0. So this layout is the last one
   * handled by createBindingForFirstGroup.
   */
  private static final int LAYOUT_ACTIVITYYONSEILIST = 50;

  /**
   * 51 is the first number in group 1: (51 - 1) / 50 = 1. From here on, the cases live in
   * createBindingForSecondGroup rather than the first group method.
   */
  private static final int LAYOUT_ACTIVITYYONSEITRAINING = 51;

  /**
   * The spelling "yosei" here differs from the "yonsei" constants above. It matches the layout
   * name activity_yosei_details and its tag string, and all three must keep the same spelling for
   * lookup and tag checks to agree.
   */
  private static final int LAYOUT_ACTIVITYYOSEIDETAILS = 52;

  private static final int LAYOUT_FRAGMENTANALYSIS = 53;

  private static final int LAYOUT_FRAGMENTANSWER = 54;

  private static final int LAYOUT_FRAGMENTCLASS = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTME = 57;

  private static final int LAYOUT_FRAGMENTMISTAKES = 58;

  private static final int LAYOUT_FRAGMENTSTUDY = 59;

  /**
   * 60 is the highest local number. A 61st layout would still land in group 1, since (61 - 1) / 50
   * = 1. A layout numbered 101 would compute group 2, which getDataBinder has no branch for.
   */
  private static final int LAYOUT_FRAGMENTTOPIKANSWER = 60;

  /**
   * Maps R.layout resource ids, which are large sparse ints, to the dense local numbers above. Its
   * initial capacity of 60 equals the number of entries put in below. Lookups for ids not listed
   * return 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its local number. A duplicate resource id would
    // overwrite the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis, LAYOUT_ACTIVITYANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_sheet, LAYOUT_ACTIVITYANSWERSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_class, LAYOUT_ACTIVITYCHOOSECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_input, LAYOUT_ACTIVITYINFOINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_detail, LAYOUT_ACTIVITYLETTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_exercise, LAYOUT_ACTIVITYLETTEREXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_exercise_result, LAYOUT_ACTIVITYLETTEREXERCISERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_list, LAYOUT_ACTIVITYLETTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_strengthen, LAYOUT_ACTIVITYLETTERSTRENGTHEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter_test, LAYOUT_ACTIVITYLETTERTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_practice, LAYOUT_ACTIVITYLEVELPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_collect, LAYOUT_ACTIVITYMINECOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_exercise, LAYOUT_ACTIVITYMINEEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_mistakes, LAYOUT_ACTIVITYMINEMISTAKES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_video, LAYOUT_ACTIVITYMINEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mistakes, LAYOUT_ACTIVITYMISTAKES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_on_one_class, LAYOUT_ACTIVITYONEONONECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_class, LAYOUT_ACTIVITYORDERCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_feedback, LAYOUT_ACTIVITYPROBLEMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pronounce_exercise, LAYOUT_ACTIVITYPRONOUNCEEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pronounce_exercise_result, LAYOUT_ACTIVITYPRONOUNCEEXERCISERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pronounce_list, LAYOUT_ACTIVITYPRONOUNCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_picture, LAYOUT_ACTIVITYSHOWPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy, LAYOUT_ACTIVITYSTRATEGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_details, LAYOUT_ACTIVITYSTRATEGYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_video, LAYOUT_ACTIVITYSTRATEGYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_recommend, LAYOUT_ACTIVITYTEACHERRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_level_class, LAYOUT_ACTIVITYTESTLEVELCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topik_analysis, LAYOUT_ACTIVITYTOPIKANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topik_answer, LAYOUT_ACTIVITYTOPIKANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topik_exercise, LAYOUT_ACTIVITYTOPIKEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topik_result, LAYOUT_ACTIVITYTOPIKRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yonsei, LAYOUT_ACTIVITYYONSEI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yonsei_list, LAYOUT_ACTIVITYYONSEILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yonsei_training, LAYOUT_ACTIVITYYONSEITRAINING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yosei_details, LAYOUT_ACTIVITYYOSEIDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mistakes, LAYOUT_FRAGMENTMISTAKES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topik_answer, LAYOUT_FRAGMENTTOPIKANSWER);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The caller has already resolved
   * localizedLayoutId and checked that tag is non-null. Every case either returns a new binding or
   * throws, so the method never returns a half-matched result for a known number.
   */
  public final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Switching on the small local number, rather than on R.layout values, keeps the case labels
      // as compile-time constants of this class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The tag must equal the exact string for this layout, including the "_0" suffix;
          // getLayoutId maps that same string back to the resource id. Calling equals on the
          // literal means a tag of any type can be compared. For example, an Integer tag or a
          // different layout's string simply fails the test instead of throwing a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding is built from the supplied component and root view. A fresh binding
            // object is created on every call; none are cached here.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when a view inflated for this layout carries a different tag. The message
          // includes the received tag so the mismatch can be traced to the view that was passed.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYSIS: {
          if ("layout/activity_analysis_0".equals(tag)) {
            return new ActivityAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERSHEET: {
          if ("layout/activity_answer_sheet_0".equals(tag)) {
            return new ActivityAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECLASS: {
          if ("layout/activity_choose_class_0".equals(tag)) {
            return new ActivityChooseClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDETAIL: {
          if ("layout/activity_class_detail_0".equals(tag)) {
            return new ActivityClassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISE: {
          if ("layout/activity_exercise_0".equals(tag)) {
            return new ActivityExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: the tag string "layout/activity_h5_0" is the only
        // accepted value, and it must agree with the key for R.layout.activity_h5 in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOINPUT: {
          if ("layout/activity_info_input_0".equals(tag)) {
            return new ActivityInfoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTERDETAIL: {
          if ("layout/activity_letter_detail_0".equals(tag)) {
            return new ActivityLetterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTEREXERCISE: {
          if ("layout/activity_letter_exercise_0".equals(tag)) {
            return new ActivityLetterExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTEREXERCISERESULT: {
          if ("layout/activity_letter_exercise_result_0".equals(tag)) {
            return new ActivityLetterExerciseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter_exercise_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTERLIST: {
          if ("layout/activity_letter_list_0".equals(tag)) {
            return new ActivityLetterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTERSTRENGTHEN: {
          if ("layout/activity_letter_strengthen_0".equals(tag)) {
            return new ActivityLetterStrengthenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter_strengthen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTERTEST: {
          if ("layout/activity_letter_test_0".equals(tag)) {
            return new ActivityLetterTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELPRACTICE: {
          if ("layout/activity_level_practice_0".equals(tag)) {
            return new ActivityLevelPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Example trace: getDataBinder looks up R.layout.activity_main and gets 21. Then (21 - 1)
        // / 50 = 0 selects this method, and with tag "layout/activity_main_0" the result is an
        // ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECT: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new ActivityMineCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEEXERCISE: {
          if ("layout/activity_mine_exercise_0".equals(tag)) {
            return new ActivityMineExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMISTAKES: {
          if ("layout/activity_mine_mistakes_0".equals(tag)) {
            return new ActivityMineMistakesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_mistakes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEVIDEO: {
          if ("layout/activity_mine_video_0".equals(tag)) {
            return new ActivityMineVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISTAKES: {
          if ("layout/activity_mistakes_0".equals(tag)) {
            return new ActivityMistakesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mistakes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEONONECLASS: {
          if ("layout/activity_one_on_one_class_0".equals(tag)) {
            return new ActivityOneOnOneClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_on_one_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCLASS: {
          if ("layout/activity_order_class_0".equals(tag)) {
            return new ActivityOrderClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMFEEDBACK: {
          if ("layout/activity_problem_feedback_0".equals(tag)) {
            return new ActivityProblemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRONOUNCEEXERCISE: {
          if ("layout/activity_pronounce_exercise_0".equals(tag)) {
            return new ActivityPronounceExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pronounce_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRONOUNCEEXERCISERESULT: {
          if ("layout/activity_pronounce_exercise_result_0".equals(tag)) {
            return new ActivityPronounceExerciseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pronounce_exercise_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRONOUNCELIST: {
          if ("layout/activity_pronounce_list_0".equals(tag)) {
            return new ActivityPronounceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pronounce_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPICTURE: {
          if ("layout/activity_show_picture_0".equals(tag)) {
            return new ActivityShowPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGY: {
          if ("layout/activity_strategy_0".equals(tag)) {
            return new ActivityStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYDETAILS: {
          if ("layout/activity_strategy_details_0".equals(tag)) {
            return new ActivityStrategyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYVIDEO: {
          if ("layout/activity_strategy_video_0".equals(tag)) {
            return new ActivityStrategyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERDETAIL: {
          if ("layout/activity_teacher_detail_0".equals(tag)) {
            return new ActivityTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERRECOMMEND: {
          if ("layout/activity_teacher_recommend_0".equals(tag)) {
            return new ActivityTeacherRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLEVELCLASS: {
          if ("layout/activity_test_level_class_0".equals(tag)) {
            return new ActivityTestLevelClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_level_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIKANALYSIS: {
          if ("layout/activity_topik_analysis_0".equals(tag)) {
            return new ActivityTopikAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topik_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIKANSWER: {
          if ("layout/activity_topik_answer_0".equals(tag)) {
            return new ActivityTopikAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topik_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIKEXERCISE: {
          if ("layout/activity_topik_exercise_0".equals(tag)) {
            return new ActivityTopikExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topik_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIKRESULT: {
          if ("layout/activity_topik_result_0".equals(tag)) {
            return new ActivityTopikResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topik_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYONSEI: {
          if ("layout/activity_yonsei_0".equals(tag)) {
            return new ActivityYonseiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yonsei is invalid. Received: " + tag);
        }
        // Local number 50, the last case this method handles. The next layout, numbered 51, must
        // go in createBindingForSecondGroup, or getDataBinder would route it to a method that has
        // no case for it.
        case  LAYOUT_ACTIVITYYONSEILIST: {
          if ("layout/activity_yonsei_list_0".equals(tag)) {
            return new ActivityYonseiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yonsei_list is invalid. Received: " + tag);
        }
      }
    // Only reached when localizedLayoutId matches no case above, for example a number from 51 to
    // 60 passed here directly. The caller then receives null rather than an exception.
    return null;
  }

  /**
   * Same contract as createBindingForFirstGroup, but for local numbers 51 to 60. getDataBinder
   * sends a number here when (number - 1) / 50 equals 1.
   */
  public final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Local number 51, the first layout of this group. Its tag must be
        // "layout/activity_yonsei_training_0".
        case  LAYOUT_ACTIVITYYONSEITRAINING: {
          if ("layout/activity_yonsei_training_0".equals(tag)) {
            return new ActivityYonseiTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yonsei_training is invalid. Received: " + tag);
        }
        // The tag string keeps the "yosei" spelling used by the layout name. The check would
        // reject a tag spelled "yonsei" for this layout.
        case  LAYOUT_ACTIVITYYOSEIDETAILS: {
          if ("layout/activity_yosei_details_0".equals(tag)) {
            return new ActivityYoseiDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yosei_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new FragmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        // Example trace: R.layout.fragment_home maps to 56, and (56 - 1) / 50 = 1 routes here. A
        // view tagged "layout/fragment_home_0" yields a FragmentHomeBindingImpl, while any other
        // tag throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISTAKES: {
          if ("layout/fragment_mistakes_0".equals(tag)) {
            return new FragmentMistakesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mistakes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        // Local number 60, the highest one. It is the last case in the second group.
        case  LAYOUT_FRAGMENTTOPIKANSWER: {
          if ("layout/fragment_topik_answer_0".equals(tag)) {
            return new FragmentTopikAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topik_answer is invalid. Received: " + tag);
        }
      }
    // Returned only for a number that has no case in this group, such as 1 to 50 passed here
    // directly.
    return null;
  }

  /**
   * Single-root entry point used by the data-binding base mapper. It returns null for layouts this
   * mapper does not own, so other mappers can be tried. For owned layouts it throws if the root
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, which the check below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards against the 0 that SparseIntArray returns for unknown ids. Valid local numbers are
    // always 1 or more.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. Later it is compared against the expected
      // "layout/..._0" string for this layout.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any group method runs. Those methods
      // then never see a null tag, and an untagged view is never silently bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers local numbers 1 to 50, for example 1 gives 0 / 50 = 0 and 50 gives 49 / 50
      // = 0.
      if (group == 0) {
        return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers 51 to 60, for example 60 gives 59 / 50 = 1. Any higher group index has no
      // branch and falls through to the null below.
      if (group == 1) {
        return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, or for a group index with no handler.
    return null;
  }

  /**
   * Multi-root variant, taking an array of root views. It returns null when the array is null or
   * empty. For a layout in this mapper, it throws if the first view has no tag. No layout here has
   * a case in this method, so after that check the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a null array and invalid reference count
    if (views == null) {
      // A null array yields null, so views[0] below is never read on null.
      return null;
    }
    // An empty array also yields null. This keeps the views[0] access below within bounds.
    if (views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view method. 0 means the layout belongs to
    // some other mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_me_0" to its R.layout id. It returns
   * 0 for a null tag and for any string not in InnerLayoutIdLookup, so 0 is the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag gives 0 directly rather than being used as a map key.
    if (tag == null) {
      return 0;
    }
    // Keys are exact strings, so a tag differing only in case or suffix, such as "_1" instead of
    // "_0", is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap, turned into 0 here. A found value is auto-unboxed
    // to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. With the single entry below, id 0 returns "_all", and
   * every other id returns null because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one. A new list is built on each call, holding
   * one instance of the base-adapters mapper from the data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids to names, read only by convertBrIdToString. It is a nested
   * static class, so the table is filled when the class is first used, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Public and static, so any code holding the class can read or change the same table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry. Its name "_all" is what convertBrIdToString returns for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-resource-id table used by getLayoutId. Its keys must match, character for
   * character, the strings that the create methods compare tags against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 60 entries below. It is a HashMap keyed by String, since tags are strings and
     * SparseArray only takes int keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each entry maps a layout's "layout/<name>_0" tag to its R.layout id, in the same
      // alphabetical order as the local constants. Putting the same key twice would keep only the
      // later resource id.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_analysis_0", R.layout.activity_analysis);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_answer_sheet_0", R.layout.activity_answer_sheet);
      sKeys.put("layout/activity_choose_class_0", R.layout.activity_choose_class);
      sKeys.put("layout/activity_class_detail_0", R.layout.activity_class_detail);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_info_input_0", R.layout.activity_info_input);
      sKeys.put("layout/activity_letter_detail_0", R.layout.activity_letter_detail);
      sKeys.put("layout/activity_letter_exercise_0", R.layout.activity_letter_exercise);
      sKeys.put("layout/activity_letter_exercise_result_0", R.layout.activity_letter_exercise_result);
      sKeys.put("layout/activity_letter_list_0", R.layout.activity_letter_list);
      sKeys.put("layout/activity_letter_strengthen_0", R.layout.activity_letter_strengthen);
      sKeys.put("layout/activity_letter_test_0", R.layout.activity_letter_test);
      sKeys.put("layout/activity_level_practice_0", R.layout.activity_level_practice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_mine_collect_0", R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_exercise_0", R.layout.activity_mine_exercise);
      sKeys.put("layout/activity_mine_mistakes_0", R.layout.activity_mine_mistakes);
      sKeys.put("layout/activity_mine_video_0", R.layout.activity_mine_video);
      sKeys.put("layout/activity_mistakes_0", R.layout.activity_mistakes);
      sKeys.put("layout/activity_one_on_one_class_0", R.layout.activity_one_on_one_class);
      sKeys.put("layout/activity_order_class_0", R.layout.activity_order_class);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_problem_feedback_0", R.layout.activity_problem_feedback);
      sKeys.put("layout/activity_pronounce_exercise_0", R.layout.activity_pronounce_exercise);
      sKeys.put("layout/activity_pronounce_exercise_result_0", R.layout.activity_pronounce_exercise_result);
      sKeys.put("layout/activity_pronounce_list_0", R.layout.activity_pronounce_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_picture_0", R.layout.activity_show_picture);
      sKeys.put("layout/activity_strategy_0", R.layout.activity_strategy);
      sKeys.put("layout/activity_strategy_details_0", R.layout.activity_strategy_details);
      sKeys.put("layout/activity_strategy_video_0", R.layout.activity_strategy_video);
      sKeys.put("layout/activity_teacher_detail_0", R.layout.activity_teacher_detail);
      sKeys.put("layout/activity_teacher_recommend_0", R.layout.activity_teacher_recommend);
      sKeys.put("layout/activity_test_level_class_0", R.layout.activity_test_level_class);
      sKeys.put("layout/activity_topik_analysis_0", R.layout.activity_topik_analysis);
      sKeys.put("layout/activity_topik_answer_0", R.layout.activity_topik_answer);
      sKeys.put("layout/activity_topik_exercise_0", R.layout.activity_topik_exercise);
      sKeys.put("layout/activity_topik_result_0", R.layout.activity_topik_result);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_yonsei_0", R.layout.activity_yonsei);
      sKeys.put("layout/activity_yonsei_list_0", R.layout.activity_yonsei_list);
      sKeys.put("layout/activity_yonsei_training_0", R.layout.activity_yonsei_training);
      sKeys.put("layout/activity_yosei_details_0", R.layout.activity_yosei_details);
      sKeys.put("layout/fragment_analysis_0", R.layout.fragment_analysis);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_mistakes_0", R.layout.fragment_mistakes);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      // Last of the 60 entries. A new layout added to the mapper also needs its tag entry here, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/fragment_topik_answer_0", R.layout.fragment_topik_answer);
    }
  }
}
