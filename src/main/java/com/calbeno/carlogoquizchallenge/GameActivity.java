/*
 * Runs one round of a logo-guessing quiz: onCreate takes parallel per-level arrays (id, answer,
 * image, status, origin, parent, year) from the launching Intent and either shows a solved level's
 * details or calls loadLevel to build answer slots and fourteen shuffled letter tiles. Tile and
 * slot clicks go through onLetterTileClicked and onAnswerSlotClicked, which share selectedSlot and
 * slotTileIndexes, and a full answer triggers checkAnswer. A correct answer awards coins, updates
 * the SQLite level tables, counts toward group unlocks and sometimes shows an ad. Coins and the
 * completed count live in SharedPreferences and refreshCounters redraws them.
 */
package com.calbeno.carlogoquizchallenge;

import a4.a_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.imageview.ShapeableImageView;

import app.quiz.handlers.DatabaseHelper;
import app.quiz.handlers.DispatchClickListener;
import app.quiz.handlers.AdLoadCallback;
import app.quiz.handlers.GameButtonListener;
import app.quiz.handlers.PlaceholderCallback;

import java.util.Random;

import o3.e_2;
import o3.f_2;

public class GameActivity
  extends Activity
{
  public LinearLayout successLayout;
  public Button successButton;
  public LinearLayout gameKeyLayout;
  public TextView resultText;
  public TextView originText;
  public TextView parentText;
  public TextView yearText;
  public MediaPlayer clickSound;
  public MediaPlayer successSound;
  public MediaPlayer wrongSound;
  public ImageButton deleteButton;
  public ImageButton showWordButton;
  public ImageButton useHintButton;
  public String answerWord;
  public LinearLayout tileRowOne;
  public LinearLayout tileRowTwo;
  public LinearLayout tileRowThree;
  public LinearLayout answerRowOne;
  public LinearLayout answerRowTwo;
  public ImageView backButton;
  public SharedPreferences prefs;
  public TextView coinsText;
  public TextView levelText;
  public Button coinAddButton;
  public ImageView prevLogoButton;
  public ImageView nextLogoButton;
  public AdView adView;
  public ImageView mainImage;
  public ShapeableImageView secondImage;
  public String currentAnswer;
  public LinearLayout picsLayout;
  public a_2 interstitialAd;
  public LinearLayout mainView;
  public LinearLayout keyboardLayout;
  // 15 marks that no answer slot is selected
  public int selectedSlot = 15;
  /**
   * Fourteen letter tiles, in two rows of seven; loadLevel recreates them on each call.
   */
  public final TextView[] tileViews = new TextView[14];
  /**
   * Answer slots, one per letter of answerWord, with any space in the answer left out.
   */
  public final TextView[] answerViews = new TextView[14];
  /**
   * For each answer slot, the index of the tile whose letter it holds, so that clearing the slot
   * can show that tile again.
   */
  public final int[] slotTileIndexes = new int[14];
  
  /**
   * Parallel arrays indexed by levelPosition; onCreate replaces these 30-element defaults with the
   * arrays from the Intent extras.
   */
  public int[] levelIds = new int[30];
  public String[] answers = new String[30];
  public String[] imagePaths = new String[30];
  /**
   * A status of 2 marks a solved level; checkAnswer sets it and the code tests for it before
   * building tiles.
   */
  public int[] statuses = new int[30];
  public String[] origins = new String[30];
  public String[] parents = new String[30];
  public String[] years = new String[30];
  
  public boolean soundEnabled = true;
  
  public int levelPosition = 0;
  
  /**
   * Shared result of the last emptiness scan in checkAnswer.
   */
  public boolean allSlotsFilled = true;
  /**
   * Grades the answer only once every slot holds a letter. On a match it marks the level solved,
   * adds 3 coins, shows the logo and its details, slides the letter areas away, advances the ad
   * counter, writes status 2 to the database and bumps completedLevels, which may unlock a level
   * group. On a mismatch it shakes the pictures and plays the wrong sound.
   */
  public final void checkAnswer()
  {
    // Reset before each scan, so a single empty slot found below makes the answer incomplete.
    allSlotsFilled = true;
    
    for (int i = 0; i < answerWord.length(); i++)
    {
      // Any empty slot means the answer is not complete yet.
      boolean slotEmpty = answerViews[i].getText().toString()
        .contentEquals("");
      if (slotEmpty) {
        allSlotsFilled = false;
      }
    }
    
    if (allSlotsFilled)
    {
      // Joins the slot letters in slot order; for the answer "ALFA ROMEO" this yields "ALFAROMEO",
      // the same form loadLevel gives answerWord.
      String playerAnswer = "";
      for (int i = 0; i < answerWord.length(); i++) {
        playerAnswer = playerAnswer + answerViews[i].getText().toString();
      }
      if (playerAnswer.contentEquals(answerWord))
      {
        // Only the in-memory copy changes here; the database row is updated further down.
        statuses[levelPosition] = 2;
        
        Toast.makeText(getApplicationContext(), 
          "+3 Hint Gold!", Toast.LENGTH_SHORT)
          .show();
        
        SharedPreferences.Editor editor = this.prefs.edit();
        // commit writes synchronously, so refreshCounters on the next line reads the new total.
        editor.putInt("coins", this.prefs.getInt("coins", 0) + 3).commit();
        refreshCounters();
        
        Log.i("cevap", "DOĞRU");
        if (soundEnabled) {
          successSound.start();
        }
        // The full image goes into mainImage, while secondImage holds the "_edited" picture shown
        // during play.
        mainImage.setImageURI(Uri.parse(imagePaths[levelPosition]));
        
        resultText.setText(answers[levelPosition]);
        originText.setText(origins[levelPosition]);
        parentText.setText(parents[levelPosition]);
        yearText.setText(years[levelPosition]);
        
        Transition transition = new Slide(Gravity.LEFT);
        transition.setDuration(500L);
        
        transition.addTarget(R.id.keyboard_layout);
        transition.addTarget(R.id.ll_success);
        transition.addTarget(R.id.ll_game_key);
        
        // Records the current layout so the visibility changes below run as a 500 ms slide to the
        // left.
        TransitionManager.beginDelayedTransition(mainView, transition);
        
        // The letter areas give up their space to the success layout.
        gameKeyLayout.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.GONE);
        
        // The counter goes 0 to 1 to 2 and back to 0, so the interstitial branch comes on every
        // third solved level. adCounter is read once, so only one of the three branches runs per
        // call even though the first writes 1.
        SharedPreferences counter = getSharedPreferences("adcounter", MODE_PRIVATE);
        int adCounter = counter.getInt("adcounter", 0);
        SharedPreferences.Editor counterEditor = counter.edit();
        if (adCounter == 0)
        {
          counterEditor.putInt("adcounter", 1);
          counterEditor.commit();
          successLayout.setVisibility(View.VISIBLE);
        }
        if (adCounter == 1)
        {
          counterEditor.putInt("adcounter", 2);
          counterEditor.commit();
          successLayout.setVisibility(View.VISIBLE);
        }
        if (adCounter == 2)
        {
          counterEditor.putInt("adcounter", 0);
          counterEditor.commit();
          // With no ad loaded the success layout shows at once. When an ad is shown, this method
          // itself leaves the success layout hidden.
          if (interstitialAd != null) {
            interstitialAd.b(this);
          } else {
            successLayout.setVisibility(View.VISIBLE);
          }
        }
        // The level id is an int from the Intent extras, joined straight into the SQL text.
        String completeLvlCmd = "UPDATE levels SET status=2 WHERE id=" + 
          levelIds[levelPosition];
        new DatabaseHelper(
          getApplicationContext()).getDatabase().execSQL(completeLvlCmd);
        
        // The editor already committed the coin change. This second commit adds only the completed
        // count.
        editor.putInt("completedLevels", this.prefs.getInt("completedLevels", 0) + 1).commit();
        
        // Read back after the commit, so it is the new total. For example 19 solved before this
        // answer gives 20 here and unlocks "Level 3". Unlocks fire only on an exact match, so a
        // total that never lands on a listed value opens nothing.
        int completedAnswers = this.prefs.getInt("completedLevels", 0);
        DatabaseHelper unlockHelper = new DatabaseHelper(getApplicationContext());
        String unlockLevelCmd = null;
        if (completedAnswers == 20) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 3\"";
        }
        if (completedAnswers == 50) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 4\"";
        }
        if (completedAnswers == 80) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 5\"";
        }
        if (completedAnswers == 120) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 6\"";
        }
        if (completedAnswers == 150) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 7\"";
        }
        if (completedAnswers == 180) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 8\"";
        }
        if (completedAnswers == 210) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 9\"";
        }
        if (completedAnswers == 240) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 10\"";
        }
        if (completedAnswers == 270) {
          unlockLevelCmd = 
            "UPDATE level_groups SET locked=0 WHERE level_name=\"Level 11\"";
        }
        // Null means this total is not one of the listed milestones, and no update runs.
        if (unlockLevelCmd != null) {
          unlockHelper.getDatabase().execSQL(unlockLevelCmd);
        }
        // Runs again so the level text shows the completed count that was just increased.
        refreshCounters();
        
      }
      else
      {
        // Only the shake and sound give feedback. The wrong letters stay in their slots for the
        // player to clear.
        Animation shakeAni = AnimationUtils.loadAnimation(
          getApplicationContext(), R.anim.shake);
        picsLayout.startAnimation(shakeAni);
        
        Log.i("cevap", "YANLIŞ");
        if (soundEnabled) {
          wrongSound.start();
        }
      }
    }
  }
  
  /**
   * Builds the play screen for the level at levelPosition: clears the old rows, lays out empty
   * answer slots (one row, or two when the answer has a space), then scatters the answer's letters
   * among 14 tiles and pads the rest with random A–Z letters. It is also asked for an interstitial
   * ad each time. The argument shadows the field, so callers keep the field in step themselves.
   */
  public final void loadLevel(final int levelPosition)
  {
    deleteButton.setEnabled(true);
    // One past the last level ends the activity instead of indexing past the arrays.
    if (levelPosition == answers.length) {
      finish();
      
      return;
    }
    e_2 builder = new e_2();
    // The ad request is built from e_2 wrapped in f_2, and the result is handed to AdLoadCallback
    // with this activity.
    a_2.a(this, 
      "ca-app-pub-0000000000000000/0000000000", 
      new f_2(builder), new AdLoadCallback(this));
    
    currentAnswer = answers[levelPosition];
    // toUpperCase uses the default locale, which in Turkish turns 'i' into 'İ'. The replace below
    // maps it back to 'I' so it matches the A–Z tiles.
    currentAnswer = currentAnswer.toUpperCase();
    

    answerWord = currentAnswer = currentAnswer.replaceAll("İ", "I");
    try
    {
      // Each removeAllViews sits in a try so that a failure there does not stop the level from
      // loading.
      answerRowOne.removeAllViews();
      answerRowTwo.removeAllViews();
    }
    catch (Exception ex) {}
    // On the first call the tile row fields are still null, because they are only assigned after
    // this point, so this throws and the catch moves on.
    try
    {
      tileRowOne.removeAllViews();
      tileRowTwo.removeAllViews();
      tileRowThree.removeAllViews();
    }
    catch (Exception ex) {}
    // A solved level shows its details instead of tiles, but this branch reads the field
    // levelPosition, not the argument.
    if (statuses[levelPosition] == 2)
    {
      gameKeyLayout.setVisibility(View.GONE);
      mainImage.setImageURI(Uri.parse(imagePaths[this.levelPosition]));
      resultText.setText(answers[this.levelPosition]);
      originText.setText(origins[this.levelPosition]);
      parentText.setText(parents[this.levelPosition]);
      yearText.setText(years[this.levelPosition]);
      keyboardLayout.setVisibility(View.GONE);
      successLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      refreshCounters();
      
      Transition transition = new Slide(Gravity.RIGHT);
      transition.setDuration(500L);
      
      transition.addTarget(R.id.keyboard_layout);
      transition.addTarget(R.id.ll_success);
      transition.addTarget(R.id.ll_game_key);
      
      TransitionManager.beginDelayedTransition(mainView, transition);
      gameKeyLayout.setVisibility(View.VISIBLE);
      keyboardLayout.setVisibility(View.VISIBLE);
      successLayout.setVisibility(View.GONE);
      

      Log.i("logg", imagePaths[levelPosition]);
      // The play picture is the stored image path with "_edited" appended.
      secondImage.setImageURI(Uri.parse(
        imagePaths[levelPosition] + "_edited"));
      answerRowOne = (LinearLayout)findViewById(R.id.et_word);
      answerRowTwo = (LinearLayout)findViewById(R.id.et_word2);
      LinearLayout.LayoutParams answerTileParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      
      // Margins are raw pixels, while tile width and height are converted from dp below.
      answerTileParams.setMargins(5, 5, 5, 5);
      // When there is no space, every character gets a slot in the first row.
      if (currentAnswer.indexOf(' ') == -1)
      {
        for (int i = 0; i < currentAnswer.length(); i++)
        {
          answerViews[i] = new TextView(getApplicationContext());
          answerViews[i].setId(i);
          answerViews[i].setText("");
          answerViews[i].setTextAppearance(this, R.style.letterButtonText);
          answerViews[i].setTextColor(getResources().getColor(R.color.black));
          answerViews[i].setElevation(5.0F);
          answerViews[i].setBackground(
            getDrawable(R.drawable.answer_button_background));
          answerViews[i].setLayoutParams(answerTileParams);
          
          // dp to pixels with rounding: 30 dp at density 2.0 gives 30 × 2.0 + 0.5 = 60.5, cast to
          // 60 px.
          int intInPixel = (int)(30.0F * getApplicationContext()
            .getResources().getDisplayMetrics().density + 0.5F);
          answerViews[i].setWidth(intInPixel);
          answerViews[i].setHeight(intInPixel);
          answerViews[i].setTextSize(22.0F);
          answerViews[i].setGravity(Gravity.CENTER);
          answerRowOne.addView(answerViews[i]);
          
          final int finalI = i;
          answerViews[i].setOnClickListener(new DispatchClickListener(this, 
            finalI, 0));
        }
      }
      else
      {
        // Letters before the space fill the first row; for "ALFA ROMEO" the space index is 4,
        // giving slots 0–3.
        for (int i = 0; i < currentAnswer.indexOf(' '); i++)
        {
          answerViews[i] = new TextView(getApplicationContext());
          answerViews[i].setId(i);
          answerViews[i].setText("");
          answerViews[i].setTextColor(getResources().getColor(R.color.black));
          answerViews[i].setElevation(5.0F);
          answerViews[i].setTextAppearance(this, R.style.letterButtonText);
          answerViews[i].setBackground(
            getDrawable(R.drawable.answer_button_background));
          answerViews[i].setLayoutParams(answerTileParams);
          
          int intInPixel = (int)(30.0F * getApplicationContext()
            .getResources().getDisplayMetrics().density + 0.5F);
          answerViews[i].setWidth(intInPixel);
          answerViews[i].setHeight(intInPixel);
          answerViews[i].setTextSize(22.0F);
          answerViews[i].setGravity(Gravity.CENTER);
          answerRowOne.addView(answerViews[i]);
          
          final int finalI = i;
          answerViews[i].setOnClickListener(new DispatchClickListener(this, 
            finalI, 1));
        }
        // Slot indices carry on from the space index and stop at length − 1, because the space
        // takes no slot. For "ALFA ROMEO" (length 10) this gives slots 4–8, which hold "ROMEO".
        for (int j = currentAnswer.indexOf(' '); j < 
          currentAnswer.length() - 1; j++)
        {
          answerViews[j] = new TextView(getApplicationContext());
          answerViews[j].setId(j);
          answerViews[j].setText("");
          answerViews[j].setTextColor(getResources().getColor(R.color.black));
          answerViews[j].setElevation(5.0F);
          answerViews[j].setTextAppearance(this, R.style.letterButtonText);
          answerViews[j].setBackground(
            getDrawable(R.drawable.answer_button_background));
          answerViews[j].setLayoutParams(answerTileParams);
          
          int intInPixel = (int)(30.0F * getApplicationContext()
            .getResources().getDisplayMetrics().density + 0.5F);
          answerViews[j].setWidth(intInPixel);
          answerViews[j].setHeight(intInPixel);
          answerViews[j].setTextSize(22.0F);
          answerViews[j].setGravity(Gravity.CENTER);
          answerRowTwo.addView(answerViews[j]);
          
          int finalJ = j;
          answerViews[j].setOnClickListener(new DispatchClickListener(this, 
            finalJ, 2));
        }
      }
    }
    tileRowOne = (LinearLayout)findViewById(R.id.ll_one);
    tileRowTwo = (LinearLayout)findViewById(R.id.ll_two);
    tileRowThree = (LinearLayout)findViewById(R.id.ll_three);
    LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    
    tileParams.setMargins(10, 10, 10, 10);
    Random rnd = new Random();
    char[] tiles = new char[14];
    
    // answerWord is the answer without its space, and checkAnswer compares against it.
    answerWord = currentAnswer.replaceAll("İ", "I");
    
    if (currentAnswer.indexOf(' ') != -1) {
      // Cuts out the first space; for "ALFA ROMEO" this gives "ALFAROMEO", nine letters.
      answerWord = currentAnswer.substring(0, 
        currentAnswer.indexOf(' ')) + 
        currentAnswer.substring(currentAnswer.indexOf(' ') + 1, 
        currentAnswer.length());
    }
    int i = 0;
    for (; i < answerWord.length(); i++)
    {
      int position;
      // Retries until an empty cell (char 0) is found, which needs a free cell left, so answerWord
      // must have at most 14 letters. Each letter takes its own cell, so repeated letters get
      // separate tiles.
      do
      {
         position = rnd.nextInt(14);
      } while (tiles[position] != 0);
      tiles[position] = answerWord.charAt(i);
    }
    // Fills the cells still 0 with random capitals: 65 is 'A', so nextInt(26) + 65 covers 'A' to
    // 'Z'. A four-letter answer leaves ten cells to fill this way.
    for (i = 0; i < 14; i++) {
      if (tiles[i] == 0) {
        tiles[i] = ((char)(rnd.nextInt(26) + 65));
      }
    }
    // Tiles 0–6 go in the first tile row and tiles 7–13 in the second; tileRowThree is cleared but
    // gets no tiles.
    for (i = 0; i < 7; i++)
    {
      tileViews[i] = new TextView(getApplicationContext());
      tileViews[i].setId(i);
      tileViews[i].setText(String.valueOf(tiles[i]));
      tileViews[i].setTextColor(getResources().getColor(R.color.black));
      tileViews[i].setElevation(5.0F);
      tileViews[i]
        .setTextAppearance(this, R.style.letterButtonText);
      tileViews[i]
        .setBackground(getDrawable(R.drawable.button_background));
      tileViews[i].setLayoutParams(tileParams);
      
      // Tiles are 40 dp square, for example 40 × 3.0 + 0.5 = 120.5, cast to 120 px at density 3.0.
      int intInPixel = (int)(40.0F * getApplicationContext()
        .getResources().getDisplayMetrics().density + 0.5F);
      tileViews[i].setWidth(intInPixel);
      tileViews[i].setHeight(intInPixel);
      tileViews[i].setGravity(Gravity.CENTER);
      tileRowOne.addView(tileViews[i]);
      
      final int finalI = i;
      tileViews[i].setOnClickListener(new DispatchClickListener(this, 
        finalI, 3));
    }
    for (i = 7; i < 14; i++)
    {
      tileViews[i] = new TextView(getApplicationContext());
      tileViews[i].setId(i);
      tileViews[i].setText(String.valueOf(tiles[i]));
      tileViews[i].setTextColor(getResources().getColor(R.color.black));
      tileViews[i].setElevation(5.0F);
      tileViews[i]
        .setTextAppearance(this, R.style.letterButtonText);
      tileViews[i]
        .setBackground(getDrawable(R.drawable.button_background));
      tileViews[i].setLayoutParams(tileParams);
      
      int intInPixel = (int)(40.0F * getApplicationContext()
        .getResources().getDisplayMetrics().density + 0.5F);
      tileViews[i].setWidth(intInPixel);
      tileViews[i].setHeight(intInPixel);
      tileViews[i].setGravity(Gravity.CENTER);
      tileRowTwo.addView(tileViews[i]);
      
      final int finalI = i;
      tileViews[i].setOnClickListener(new DispatchClickListener(this, 
        finalI, 4));
    }
  }
  
  /**
   * Builds a fresh request from e_2 wrapped in f_2 and passes it to the banner adView each time
   * the activity resumes, then calls MobileAds with a PlaceholderCallback.
   */
  @Override
  public final void onResume()
  {
    super.onResume();
    AdView mAdView = adView;
    e_2 adRequestBuilder = new e_2();
    
    f_2 adRequestWrapper = new f_2(adRequestBuilder);
    mAdView.a(adRequestWrapper);
    MobileAds.a(this, new PlaceholderCallback(0));
  }
  
  /**
   * Handles a tap on an answer slot in one of three ways. Tapping the selected slot again clears
   * the selection. Tapping a filled slot empties it, shows its tile again and clears the
   * selection. Tapping an empty slot makes it the selection that the next tile click writes into.
   */
  public final void onAnswerSlotClicked(int slotIndex)
  {
    Log.i("qq", String.valueOf(slotIndex));
    if (selectedSlot == slotIndex)
    {
      // Sets selectedSlot back to 15 and redraws every slot unhighlighted.
      selectedSlot = 15;
      for (int i = 0; i < answerWord.length(); i++) {
        answerViews[i]
          .setBackgroundDrawable(getDrawable(
          R.drawable.answer_button_background));
      }
    }
    else if (!answerViews[slotIndex].getText().toString()
      .contentEquals(""))
    {
      answerViews[slotIndex].setText("");
      // slotTileIndexes was written when the letter was placed, so this finds the tile that was
      // hidden for it.
      int tileIndex = slotTileIndexes[slotIndex];
      tileViews[tileIndex].setVisibility(View.VISIBLE);
      selectedSlot = 15;
      for (int i = 0; i < answerWord.length(); i++) {
        answerViews[i]
          .setBackgroundDrawable(getDrawable(
          R.drawable.answer_button_background));
      }
    }
    else
    {
      for (int i = 0; i < answerWord.length(); i++) {
        answerViews[i]
          .setBackgroundDrawable(getDrawable(
          R.drawable.answer_button_background));
      }
      // Every slot is reset first, so at most one slot shows the selected background.
      selectedSlot = slotIndex;
      
      answerViews[slotIndex]
        .setBackgroundDrawable(getDrawable(
        R.drawable.answer_button_background_selected));
    }
  }
  
  /**
   * Counts filled slots from the first one and stops at the first empty slot, so the answer is
   * full only when all answerWord.length() slots hold a letter.
   */
  public final boolean isAnswerFull()
  {
    int filledCount = 0;
    for (int i = 0; i < answerWord.length(); i++)
    {
      boolean slotEmpty = answerViews[i].getText().toString()
        .contentEquals("");
      if (slotEmpty) {
        break;
      }
      filledCount++;
    }
    return filledCount == answerWord.length();
  }
  
  public final void onLetterTileClicked(int tileIndex)
  {
    if (isAnswerFull()) {
      return;
    }
    // INVISIBLE keeps the tile's space, so the other tiles do not shift. The tile index is
    // stored with the slot so that clearing the slot can restore it.
    tileViews[tileIndex].setVisibility(View.INVISIBLE);
    // With no slot selected, the letter goes into the leftmost empty slot.
    if (selectedSlot == 15)
    {
      for (int i = 0; i < answerWord.length(); i++)
      {
        boolean slotEmpty = answerViews[i].getText().toString()
          .contentEquals("");
        if (slotEmpty)
        {
          answerViews[i].setText(tileViews[tileIndex].getText()
            .toString());
          slotTileIndexes[i] = tileIndex;
          break;
        }
      }
    }
    else
    {
      // With a slot selected, the letter goes there, replacing any letter already in it.
      answerViews[selectedSlot].setText(tileViews[tileIndex]
        .getText().toString());
      slotTileIndexes[selectedSlot] = tileIndex;
    }
    selectedSlot = 15;
    for (int i = 0; i < answerWord.length(); i++) {
      answerViews[i]
        .setBackgroundDrawable(getDrawable(
        R.drawable.answer_button_background));
    }
    // Grading happens only once the last empty slot is filled.
    if (isAnswerFull()) {
      checkAnswer();
    }
  }
  
  /**
   * Takes coins only when the balance covers the amount: with 5 coins, a cost of 10 returns false
   * and changes nothing, and a cost of 3 leaves 2 and returns true.
   */
  public final boolean spendCoins(int amount)
  {
    boolean hasEnoughMoney = prefs.getInt("coins", 0) >= amount;
    if (hasEnoughMoney)
    {
      prefs.edit().putInt("coins", 
        prefs.getInt("coins", 0) - amount).commit();
      refreshCounters();
    }
    return hasEnoughMoney;
  }
  
  /**
   * Shows the coin total and "completed/total", where total falls back to 329 when "sumLevels" is
   * not stored; for example 12 solved gives "12/329".
   */
  public final void refreshCounters()
  {
    coinsText.setText(String.valueOf(prefs.getInt("coins", 0)));
    String totalLevels = String.valueOf(
      prefs.getInt("sumLevels", 329));
    String totalCompletedLevels = 
      String.valueOf(prefs.getInt("completedLevels", 0)) + "/" + totalLevels;
    levelText.setText(totalCompletedLevels);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.activity_game);
    // Mode 0 is MODE_PRIVATE; this file, named after the package, holds coins, completedLevels,
    // sumLevels and the sound setting.
    prefs = getApplicationContext().getSharedPreferences(
      getApplicationContext().getPackageName(), 0);
    
    coinsText = ((TextView)findViewById(R.id.coinSum));
    levelText = ((TextView)findViewById(R.id.levelSum));
    coinAddButton = ((Button)findViewById(R.id.coinAdd));
    
    backButton = ((ImageView)findViewById(R.id.buttonback));
    adView = ((AdView)findViewById(R.id.adView));
    
    // The extras must hold every array the other methods index by levelPosition; any that is
    // missing leaves its field null.
    Bundle b = getIntent().getExtras();
    
    levelIds = b.getIntArray("id");
    answers = b.getStringArray("answer");
    imagePaths = b.getStringArray("image");
    statuses = b.getIntArray("status");
    levelPosition = b.getInt("position");
    origins = b.getStringArray("origin");
    parents = b.getStringArray("parent");
    years = b.getStringArray("year");
    
    answerRowOne = ((LinearLayout)findViewById(R.id.et_word));
    answerRowTwo = ((LinearLayout)findViewById(R.id.et_word2));
    
    LinearLayout hintsLayout = (LinearLayout)findViewById(R.id.hints_layout);
    
    resultText = ((TextView)findViewById(
      R.id.tw_res_final));
    originText = ((TextView)findViewById(
      R.id.tw_resorigin_final));
    parentText = ((TextView)findViewById(
      R.id.tw_resparent_final));
    yearText = ((TextView)findViewById(
      R.id.tw_resyear_final));
    keyboardLayout = ((LinearLayout)findViewById(R.id.keyboard_layout));
    showWordButton = ((ImageButton)findViewById(R.id.btn_showword));
    useHintButton = ((ImageButton)findViewById(R.id.btn_usehint));
    deleteButton = ((ImageButton)findViewById(R.id.btn_delletters));
    picsLayout = ((LinearLayout)findViewById(R.id.ll_pics));
    secondImage = ((ShapeableImageView)findViewById(
      R.id.siw_two));
    mainImage = ((ImageView)findViewById(R.id.siw_one));
    mainView = ((LinearLayout)findViewById(R.id.main_view));
    successButton = ((Button)findViewById(R.id.button_success));
    successLayout = ((LinearLayout)findViewById(R.id.ll_success));
    LinearLayout levelBar = (LinearLayout)findViewById(R.id.ll_level_bar);
    gameKeyLayout = ((LinearLayout)findViewById(R.id.ll_game_key));
    // The three players are released in onDestroy.
    clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
    successSound = MediaPlayer.create(getApplicationContext(), 
      R.raw.success);
    wrongSound = MediaPlayer.create(getApplicationContext(), 
      R.raw.wrong);
    
    soundEnabled = getApplicationContext()
      .getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE)
      .getBoolean("sound", true);
    
    prevLogoButton = ((ImageView)findViewById(R.id.iw_prelogo_button));
    nextLogoButton = ((ImageView)findViewById(
      R.id.iw_nextlogo_button));
    
    // The number passed with this activity tells GameButtonListener which button was pressed, 0 to
    // 7.
    prevLogoButton.setOnClickListener(new GameButtonListener(this, 0));
    nextLogoButton.setOnClickListener(new GameButtonListener(this, 1));
    backButton.setOnClickListener(new GameButtonListener(this, 2));
    useHintButton.setOnClickListener(new GameButtonListener(this, 3));
    showWordButton.setOnClickListener(new GameButtonListener(this, 4));
    deleteButton.setOnClickListener(new GameButtonListener(this, 5));
    successButton.setOnClickListener(new GameButtonListener(this, 6));
    
    // A solved level shows only its details, so loadLevel is not called and no tiles or slots are
    // built.
    if (statuses[levelPosition] == 2)
    {
      gameKeyLayout.setVisibility(View.GONE);
      mainImage.setImageURI(Uri.parse(imagePaths[levelPosition]));
      
      resultText.setText(answers[levelPosition]);
      originText.setText(origins[levelPosition]);
      parentText.setText(parents[levelPosition]);
      yearText.setText(years[levelPosition]);
      keyboardLayout.setVisibility(View.GONE);
      successLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      gameKeyLayout.setVisibility(View.VISIBLE);
      keyboardLayout.setVisibility(View.VISIBLE);
      successLayout.setVisibility(View.GONE);
      loadLevel(levelPosition);
    }
    // Runs for both branches, so a solved level still shows current counts.
    refreshCounters();
    
    coinAddButton.setOnClickListener(new GameButtonListener(this, 7));
  }

  /**
   * Frees the three MediaPlayer instances made in onCreate before the activity goes away.
   */
  @Override
  public final void onDestroy()
  {
    clickSound.release();
    successSound.release();
    wrongSound.release();
    super.onDestroy();
  }
}
