/*
 * Builds one fragment per bottom tab in onCreate and adds every non-null one, hidden, to
 * fl_homepage_activity under a "homepage_tab_" tag, then shows tab 0. After that, showTab only
 * swaps which fragment is visible and records it in currentTab, indexing fragments directly by tab
 * position. Two requests also start in onCreate. The navigation entries are kept for
 * showNavigation and counted into navigationEntryCount, and the home dialog is shown once it
 * loads. Both are held in disposables, which onDestroy clears along with the EventBus
 * registration.
 */
package com.sylaza.caa65eb4ac.activity.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.databinding.ActivityHomepageBinding;
import com.sylaza.caa65eb4ac.javabean.HomeDialogBean;
import com.sylaza.caa65eb4ac.javabean.TabNewDataBean;
import com.sylaza.caa65eb4ac.network.AdResult;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.ui.widget.BaseHomeDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.HomeDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.HomeNoticeDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.localpush.LocalPushManager;
import app.media.AdClickHelper;
import app.media.LogUtils;
import app.media.RxSchedulers;
import app.model.EventMessage;
import app.model.ShowTabEvent;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页：底部标签栏切换各频道页面（0 视频、1 体育、2 小说漫画、3 瓜友、4 发现、5 音乐、6 我的），
 * 页面一次建好后按标签显示/隐藏，这样隐藏的页面也能收到 OpenGameEvent、ShowMangaEvent 等事件。
 * 有路由的页面通过 ARouter 取得，路由不存在时该标签留空（显示 nullData）。
 * 另外接收 ShowTabEvent 切换标签、EventMessage 9/10 退出/进入全屏，并加载导航入口（发现页标题栏的导航按钮）
 * 和首页弹窗。
 */
@Route(path = "/homepage/activity")
public class HomepageActivity extends AppCompatActivity {

    private static final String TAG = "HomepageActivity";

    /** 标签顺序：AdClickHelper 的 ShowTabEvent 以 1 为体育、2 为小说漫画 */
    private static final List<String> TAB_TITLES = Arrays.asList("首页", "体育", "小说漫画", "瓜友", "发现", "音乐", "我的");
    /**
     * Index of the music tab within TAB_TITLES, compared against in showTab.
     */
    private static final int TAB_MUSIC = 5;

    /** EventMessage.type：网页请求退出全屏 / 进入全屏 */
    private static final int EVENT_EXIT_FULL_SCREEN = 9;
    private static final int EVENT_ENTER_FULL_SCREEN = 10;

    /** 导航入口数量，发现页标题栏据此决定是否显示导航按钮 */
    public int navigationEntryCount;
    /**
     * Replaced as a whole on each successful getNav response; showNavigation indexes it by the row
     * the user picks.
     */
    private final List<TabNewDataBean> navigationEntries = new ArrayList<>();

    private ActivityHomepageBinding binding;
    /** 与 TAB_TITLES 一一对应，取不到的页面为 null */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means nothing is shown yet, so the first showTab(0) passes the same-tab check and has no
     * previous fragment to hide.
     */
    private int currentTab = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomepageBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content));
        initTabs();
        // Registration comes after the binding and tabs exist, since onShowTab and onEventMessage
        // both touch the binding.
        EventBus.getDefault().register(this);
        loadNavigation();
        loadHomeDialog();
        // 本地推送：拉取模板并重新调度提醒，首次进入首页时引导开启通知权限
        LocalPushManager.refresh(this, true);
    }

    private void initTabs() {
        // The order of these adds fixes each tab's position: entries 0 to 6 line up with
        // TAB_TITLES and with the tags homepage_tab_0 to homepage_tab_6.
        fragments.add(routeFragment("/video/fragment"));
        fragments.add(classFragment("com.sylaza.caa65eb4ac.activity.kgq.GameListTabFragment"));
        fragments.add(classFragment("com.sylaza.caa65eb4ac.activity.novelandmanga.NovelAndMangaTabFragment"));
        fragments.add(classFragment("com.sylaza.caa65eb4ac.activity.gyq.GYQFragment"));
        fragments.add(routeFragment("/discovery/fragment"));
        fragments.add(routeFragment("/music/home/fragment"));
        fragments.add(routeFragment("/userCenter/fragment"));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // When the activity is recreated, the fragment manager already holds the earlier
            // fragments under these tags. Those fragments replace the newly built ones, so each
            // tab ends up with a single fragment.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("homepage_tab_" + i);
            if (restored != null) {
                fragments.set(i, restored);
            }
            Fragment fragment = fragments.get(i);
            if (fragment != null) {
                // Only fragments built just now are added; a restored one is already attached.
                if (restored == null) {
                    transaction.add(R.id.fl_homepage_activity, fragment, "homepage_tab_" + i);
                }
                // Every page starts hidden, and showTab later reveals one at a time.
                transaction.hide(fragment);
            }
        }
        // commitNow applies the adds immediately, so the fragments are attached before the tab bar
        // is wired and showTab(0) runs.
        transaction.commitNow();

        binding.customTabLayout.setTabData(TAB_TITLES);
        binding.customTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // currentTab is still -1 here, so this call shows the first page.
        showTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从播放页回来时按播放队列刷新迷你播放条
        binding.viewMusicFloatingPlayer.refreshMediaState();
    }

    /**
     * 按路由取页面；路由不存在（页面还没有）时 ARouter 返回 null，该标签留空。
     */
    private Fragment routeFragment(String path) {
        // The instanceof check also turns a null result, or a route that yields something other
        // than a Fragment, into an empty tab.
        Object fragment = ARouter.getInstance().build(path).navigation(this);
        if (fragment instanceof Fragment) {
            return (Fragment) fragment;
        }
        LogUtils.info(TAG, "no fragment for " + path);
        return null;
    }

    /**
     * 没有路由的页面（体育、小说漫画、瓜友）按类名创建，与其 newInstance()/create() 一样用无参构造；
     * 类还不存在时该标签留空。
     */
    private Fragment classFragment(String className) {
        try {
            // The factory loads the class through the activity's class loader. Both a missing
            // class and one it cannot construct are reported as Fragment.InstantiationException.
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        } catch (Fragment.InstantiationException e) {
            LogUtils.info(TAG, "no fragment " + className);
            return null;
        }
    }

    private void showTab(int position) {
        // Repeated taps on the current tab and positions outside 0 to 6 are ignored.
        if (position == currentTab || position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Nothing is hidden on the first call, and an empty previous tab has no fragment to hide.
        if (currentTab >= 0 && fragments.get(currentTab) != null) {
            transaction.hide(fragments.get(currentTab));
        }
        Fragment target = fragments.get(position);
        if (target != null) {
            transaction.show(target);
        }
        // Applied at once, so currentTab and the nullData view below always match what is on
        // screen.
        transaction.commitNow();
        currentTab = position;
        // An empty tab shows nullData in place of the page.
        binding.nullData.setVisibility(target == null ? View.VISIBLE : View.GONE);
        // 迷你播放条只在音乐页显示
        binding.viewMusicFloatingPlayer.setOnMusicRoute(position == TAB_MUSIC);
    }

    /**
     * 导航入口（App/Resource/Config/getNav）：条数决定发现页是否显示导航按钮。
     */
    private void loadNavigation() {
        disposables.add(RetrofitHelper.getInstance().getTabNewData()
                .compose(RxSchedulers.<List<TabNewDataBean>>commonTransformer())
                .compose(RxSchedulers.<List<TabNewDataBean>>io_main())
                .subscribe(list -> {
                    // Cleared first so a repeated response never doubles the entries. A null list
                    // leaves the count at 0.
                    navigationEntries.clear();
                    if (list != null) {
                        navigationEntries.addAll(list);
                    }
                    navigationEntryCount = navigationEntries.size();
                }, throwable -> LogUtils.info(TAG, "getNav error: " + throwable.getMessage())));
    }

    /**
     * 首页弹窗（App/Ad/activityInfo）：有图片时弹图片弹窗，否则弹公告弹窗；点击后关闭弹窗并按弹窗数据跳转。
     */
    private void loadHomeDialog() {
        disposables.add(RetrofitHelper.getInstance().getHomeDialog()
                .compose(RxSchedulers.<AdResult<HomeDialogBean>>commonTransformer())
                .compose(RxSchedulers.<AdResult<HomeDialogBean>>io_main())
                .subscribe(result -> {
                    // Only a status of "1" with an info object leads to a dialog; anything else
                    // shows nothing.
                    HomeDialogBean bean = "1".equals(result.getStatus()) ? result.getInfo() : null;
                    if (bean == null) {
                        return;
                    }
                    // No picture selects the notice dialog; any picture selects the image dialog.
                    BaseHomeDialogFragment dialog = TextUtils.isEmpty(bean.getPic())
                            ? HomeNoticeDialogFragment.Companion.newInstance(bean)
                            : HomeDialogFragment.newInstance(bean);
                    dialog.setListener((clicked, fragment) -> {
                        // dismissAllowingStateLoss does not throw if the click comes after the
                        // activity's state was saved.
                        fragment.dismissAllowingStateLoss();
                        AdClickHelper.AdActions.jumpWithDefaults(clicked, this);
                    });
                    dialog.show(getSupportFragmentManager(), "HomeDialogFragment");
                }, throwable -> LogUtils.info(TAG, "activityInfo error: " + throwable.getMessage())));
    }

    /**
     * 显示导航入口列表，点击后按入口的跳转类型打开对应页面。
     */
    public void showNavigation() {
        // With no entries loaded, no dialog appears.
        if (navigationEntries.isEmpty()) {
            return;
        }
        String[] titles = new String[navigationEntries.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = navigationEntries.get(i).getTitle();
        }
        // The picked row's index maps straight back to navigationEntries, because titles were
        // copied in the same order.
        new AlertDialog.Builder(this)
                .setItems(titles, (dialog, which) ->
                        AdClickHelper.AdActions.jumpWithDefaults(navigationEntries.get(which), this))
                .show();
    }

    /**
     * 瓜友页内切到非首个子页时，底部标签栏换成深色。
     */
    public void onGyqPageSelected(boolean notFirstPage) {
        binding.customTabLayout.setBackgroundColor(ContextCompat.getColor(this,
                notFirstPage ? R.color.black : R.color.white));
    }

    /**
     * 全屏：隐藏系统栏和底部标签栏，页面占满屏幕；退出全屏时恢复。
     */
    public void setFullScreen(boolean fullScreen) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            if (fullScreen) {
                // With this behavior, a swipe shows the hidden bars only briefly before they hide
                // again.
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                controller.hide(WindowInsetsCompat.Type.systemBars());
            } else {
                controller.show(WindowInsetsCompat.Type.systemBars());
            }
        }
        binding.customTabLayout.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams params =
                (FrameLayout.LayoutParams) binding.flHomepageActivity.getLayoutParams();
        // The content keeps a bottom margin equal to the tab bar's layout height so it ends above
        // the bar; in full screen the margin is 0 and the content reaches the bottom edge.
        params.bottomMargin = fullScreen ? 0 : binding.customTabLayout.getLayoutParams().height;
        binding.flHomepageActivity.setLayoutParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTab(ShowTabEvent event) {
        // Moves the tab bar's selection to the index the event carries; AdClickHelper uses 1 for
        // sports and 2 for novels and comics.
        binding.customTabLayout.setCurrentTab(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        // Only types 9 and 10 are acted on; every other EventMessage type is ignored here.
        if (event.type == EVENT_ENTER_FULL_SCREEN) {
            setFullScreen(true);
        } else if (event.type == EVENT_EXIT_FULL_SCREEN) {
            setFullScreen(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the rest of teardown stops events from reaching a destroyed
        // activity, and clearing disposables drops pending request callbacks.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroy();
    }
}
