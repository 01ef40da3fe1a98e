/*
 * Resolves each of the eighteen layout ids in the switch to a new binding over an inflated view,
 * and returns null for every other layout. The array overload passes its first view to the
 * single-view lookup. The tag lookup always returns 0 and the id lookup always returns null.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ActivitySelectVideoBinding;
import app.binding.ActivityTheyBinding;
import app.binding.ArticleBinding;
import app.binding.AudioBinding;
import app.binding.DialogDeleteBinding;
import app.binding.FragmentGuessBinding;
import app.binding.GuessDetailBinding;
import app.binding.HomeActivityBinding;
import app.binding.HomeBinding;
import app.binding.LinkPlayBinding;
import app.binding.NameBindingBase;
import app.binding.PaintBinding;
import app.binding.ResourceBinding;
import app.binding.ScreenBinding;
import app.binding.ScreenPicBinding;
import app.binding.SearchBinding;
import app.binding.TabBinding;
import app.binding.VideoBinding;

import csxm.ttjsp.iuash.R;

/**
 * Written by hand in place of the binding compiler's output: takes each layout id to its binding
 * class. DataBindingUtil creates it by name.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds no state, and each lookup depends only on its arguments.
     */
    DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds a fresh binding that reads its views from the passed view, so that view
        // should be the root inflated from the same layout.
        switch (layoutId) {
            case R.layout.activity_home:
                return new HomeActivityBinding(component, view);
            case R.layout.fragment_screen:
                return new ScreenBinding(component, view);
            case R.layout.fragment_movie:
                return new HomeBinding(component, view);
            case R.layout.fragment_guess:
                return new FragmentGuessBinding(component, view);
            case R.layout.fragment_tab:
                return new TabBinding(component, view);
            case R.layout.activity_search:
                return new SearchBinding(component, view);
            case R.layout.activity_resource:
                return new ResourceBinding(component, view);
            case R.layout.activity_screen_pic:
                return new ScreenPicBinding(component, view);
            case R.layout.activity_paint:
                return new PaintBinding(component, view);
            case R.layout.activity_guess_detail:
                return new GuessDetailBinding(component, view);
            case R.layout.activity_they:
                return new ActivityTheyBinding(component, view);
            case R.layout.activity_link_play:
                return new LinkPlayBinding(component, view);
            case R.layout.activity_see_video:
                return new VideoBinding(component, view);
            case R.layout.activity_select_video:
                return new ActivitySelectVideoBinding(component, view);
            case R.layout.dialog_prompt:
                return new NameBindingBase(component, view);
            case R.layout.dialog_delete:
                return new DialogDeleteBinding(component, view);
            // ArticleAdapter and AudioAdapter inflate item_article and item_audio through
            // DataBindingUtil, so these two entries give their rows a binding.
            case R.layout.item_audio:
                return new AudioBinding(component, view);
            case R.layout.item_article:
                return new ArticleBinding(component, view);
            // Any layout not listed, including item_color and item_device, yields null rather than
            // an exception.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array gives null. Otherwise only views[0] is used, and any further views of a
        // merged layout are ignored.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, so no layout can be found by its tag name.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
