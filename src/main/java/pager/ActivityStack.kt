package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.api.ServerConfig

import com.example.app.activity.network_test.NetworkTestFragment

/**
 * NetworkTestActivity's pages: one tab per API line the app knows (the current host first, then
 * the preset hosts), each loading that line's "/domain/check", the probe SplashActivity uses to
 * pick a host. A line that answers is reachable from this network.
 */
class ActivityStack(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val hosts: List<String> =
        (listOf(ServerConfig.instance.getCurrentHost()) + ServerConfig.instance.getPresetHosts())
            .map { it.trim().trimEnd('/') }
            .filter { it.isNotEmpty() }
            .distinct()

    override fun getCount(): Int = hosts.size

    override fun getItem(position: Int): Fragment =
        NetworkTestFragment.newInstance("${hosts[position]}/domain/check")

    override fun getPageTitle(position: Int): CharSequence = "线路${position + 1}"
}
