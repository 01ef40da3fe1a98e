/*
 * Exercises the Guess tab's quizzes on a 360x720 dp screen. Each entry opens GuessDetailActivity
 * or TheyActivity, answer rows are coloured and sounded, Previous and Next step through a fixed
 * set of questions, and the music toggle is stored outside the GtSoundManager singleton. Before
 * each test, setUp clears that singleton by reflection so that its SoundPool belongs to the
 * current Application. It then turns sound on and leaves the Guess tab open. Sounds are checked
 * through the Robolectric shadow of the manager's private SoundPool, so clearPlayed is needed
 * before asserting that a sound was not played.
 */
package flc.ast;

import static flc.ast.TestSupport.lastToast;
import static flc.ast.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import csxm.ttjsp.iuash.R;
import flc.ast.activity.GuessDetailActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.TheyActivity;
import flc.ast.manager.GtSoundManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GuessTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        // A fresh manager (and SoundPool) per test: each test has a new Application.
        ReflectionHelpers.setStaticField(GtSoundManager.class, "sInstance", null);
        // Turns sound on so each test starts from the same setting, whatever an earlier test
        // stored.
        GtSoundManager.getInstance().setCanPlay(true);
        home = TestSupport.startHome();
        home.findViewById(R.id.tvHomeGuess).performClick();
    }

    private static ShadowSoundPool sounds() {
        // Reads the private mSoundPool field and wraps it in its shadow, which records which raw
        // resources were played.
        return shadowOf((SoundPool) ReflectionHelpers.getField(GtSoundManager.getInstance(), "mSoundPool"));
    }

    /**
     * Clicks an entry on the home screen and returns the activity it started, failing through
     * TestSupport.next if another type was started.
     */
    private <A extends Activity> A open(int entry, Class<A> type) {
        home.findViewById(entry).performClick();
        return next(home, type);
    }

    private static View row(Activity a, int pos) {
        // Idles first so the RecyclerView has bound its rows; findViewHolderForAdapterPosition
        // returns null for a row not yet laid out.
        TestSupport.idle();
        return ((RecyclerView) a.findViewById(R.id.rvAnswer)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int colour(View row) {
        // Answer rows draw their state as a GradientDrawable fill, so its default colour is
        // compared with the colour resources.
        return ((GradientDrawable) row.getBackground()).getColor().getDefaultColor();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void eachEntryOpensItsQuizWithFirstQuestion() {
        // The four arrays run in parallel: entry i should open a quiz titled titles[i], show media
        // view media[i], and list options[i][0] and options[i][1] in rows 0 and 3.
        int[] entries = {R.id.tvRomanticDrama, R.id.tvMysteryPlay, R.id.tvCostumeDrama,
                R.id.ivGuessLandNickName, R.id.ivGuessLandClassify, R.id.ivGuessSong};
        int[] titles = {R.string.romantic_drama_name, R.string.mystery_play_name, R.string.costume_drama_name,
                R.string.guess_nick_name_title, R.string.guess_classify_title, R.string.guess_song_title};
        int[] media = {R.id.videoPlayer, R.id.videoPlayer, R.id.videoPlayer, R.id.ivImage, R.id.ivImage, R.id.coverVideo};
        String[][] options = {{"Letters to June", "Second Spring"}, {"The Silent Ledger", "The Glass Witness"},
                {"The Jade Court", "Lady of the Hall"}, {"Little Detective", "Captain Sunshine"},
                {"Comedy", "Science fiction"}, {"Harbour Lights", "Morning Train"}};
        for (int i = 0; i < entries.length; i++) {
            GuessDetailActivity quiz = open(entries[i], GuessDetailActivity.class);
            assertEquals(quiz.getString(titles[i]), text(quiz.findViewById(R.id.tvTitle)));
            assertEquals(View.VISIBLE, quiz.findViewById(media[i]).getVisibility());
            assertEquals(options[i][0], text(row(quiz, 0)));
            assertEquals(options[i][1], text(row(quiz, 3)));
        }
        TheyActivity they = open(R.id.ivGuessLandThey, TheyActivity.class);
        assertEquals("Mara Quell", text(they.findViewById(R.id.tvTheyName)));
    }

    @Test
    public void answersAreMarkedSoundedAndStepped() {
        // Romance: the right options are b, d, a.
        GuessDetailActivity quiz = open(R.id.tvRomanticDrama, GuessDetailActivity.class);
        // Previous on the first question only shows the no-earlier hint; the click sound still
        // plays.
        click(quiz, R.id.ivPre);
        assertEquals(quiz.getString(R.string.no_before_hint), lastToast());
        assertTrue(sounds().wasResourcePlayed(R.raw.gt_click));

        // Row 0 is wrong for the first question: it plays the error sound and not the pass one,
        // turns danger-coloured, and the question stays put.
        row(quiz, 0).performClick();
        assertTrue(sounds().wasResourcePlayed(R.raw.gt_error));
        assertFalse(sounds().wasResourcePlayed(R.raw.gt_pass));
        assertEquals(quiz.getColor(R.color.danger), colour(row(quiz, 0)));
        assertEquals("Letters to June", text(row(quiz, 0)));

        // Row 1 is right, so the pass sound plays and the quiz moves on; the new question's first
        // row shows the action colour, not the danger colour left from the wrong pick.
        row(quiz, 1).performClick();
        assertTrue(sounds().wasResourcePlayed(R.raw.gt_pass));
        assertEquals("Paper Moon Café", text(row(quiz, 0)));
        assertEquals(quiz.getColor(R.color.action), colour(row(quiz, 0)));

        // Row 3 answers the second question and moves to the third, which is the last, so Next
        // only shows the no-later hint.
        row(quiz, 3).performClick();
        assertEquals("Autumn Keys", text(row(quiz, 0)));
        click(quiz, R.id.ivNext);
        assertEquals(quiz.getString(R.string.no_next_hint), lastToast());
        click(quiz, R.id.ivPre);
        assertEquals("Paper Moon Café", text(row(quiz, 0)));
    }

    @Test
    public void musicButtonTogglesSoundAndTheSettingIsKept() {
        GuessDetailActivity quiz = open(R.id.ivGuessLandClassify, GuessDetailActivity.class);
        assertTrue(quiz.findViewById(R.id.ivMusic).isSelected());
        click(quiz, R.id.ivMusic);
        assertFalse(quiz.findViewById(R.id.ivMusic).isSelected());
        // Cleared so the assertion below sees only sounds played after sound was turned off.
        sounds().clearPlayed();
        row(quiz, 0).performClick();
        assertFalse(sounds().wasResourcePlayed(R.raw.gt_error));

        // Dropping the singleton and asking again shows that the off setting is read back from
        // storage, not kept only in the instance.
        ReflectionHelpers.setStaticField(GtSoundManager.class, "sInstance", null);
        assertFalse(GtSoundManager.getInstance().isCanPlay());
        TheyActivity they = open(R.id.ivGuessLandThey, TheyActivity.class);
        assertFalse(they.findViewById(R.id.ivTheyMusic).isSelected());
        // Turning sound on in TheyActivity must carry over to a quiz opened afterwards, which then
        // plays the error sound again.
        click(they, R.id.ivTheyMusic);
        assertTrue(they.findViewById(R.id.ivTheyMusic).isSelected());

        quiz = open(R.id.ivGuessLandClassify, GuessDetailActivity.class);
        assertTrue(quiz.findViewById(R.id.ivMusic).isSelected());
        row(quiz, 0).performClick();
        assertTrue(sounds().wasResourcePlayed(R.raw.gt_error));
    }

    @Test
    public void actorLevelsStepAndTheHintShowsTheAnswer() {
        TheyActivity they = open(R.id.ivGuessLandThey, TheyActivity.class);
        View name = they.findViewById(R.id.tvTheyName);
        // On the first level, Last only shows the no-earlier hint.
        click(they, R.id.ivTheyLast);
        assertEquals(they.getString(R.string.no_before_hint), lastToast());
        click(they, R.id.ivTheyNext);
        assertEquals("Tobin Ashe", text(name));

        // The prompt opens a dialog whose nameText shows the answer for the current level, the
        // level of Tobin Ashe.
        click(they, R.id.ivTheyPrompt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Fog over Millbrook", text(dialog.findViewById(R.id.nameText)));
        dialog.dismiss();

        click(they, R.id.ivTheyNext);
        assertEquals("Ines Varro", text(name));
        // Ines Varro is the last level, so a further Next only shows the no-later hint.
        click(they, R.id.ivTheyNext);
        assertEquals(they.getString(R.string.no_next_hint), lastToast());
        click(they, R.id.ivTheyLast);
        assertEquals("Tobin Ashe", text(name));
    }
}
