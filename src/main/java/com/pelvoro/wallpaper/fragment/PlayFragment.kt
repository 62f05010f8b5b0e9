/*
 * Shows the downloaded items flagged for playing as a list, and lets the user reorder, delete and
 * add entries and switch video wallpaper playback and loop mode. A Room LiveData of play-flagged
 * rows fills viewModel.data and the adapter, so every database change redraws the list. A drag
 * rewrites playSort for every row. state_play and loop_mode hold 0 or 1; their observers set icons
 * and labels and save the value with SPUtils. Starting playback while the service is stopped goes
 * through the wallpaper picker with request code 10001, and onActivityResult flips the state once
 * the service runs.
 */
package com.pelvoro.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import com.pelvoro.byframe.basic.base.BaseBindingAdapter
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.annotation.AKey
import com.pelvoro.wallpaper.base.MBaseFragment
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.DialogBottomAddBinding
import com.pelvoro.wallpaper.databinding.FragmentPlayBinding
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.utils.WallpaperUtils
import com.pelvoro.wallpaper.view.PlayItemTouchHelper
import com.pelvoro.wallpaper.viewmodel.PlayFModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solmemex.omnipotent.OmnipotentInterfaceHasParamNoResult
import com.solmemex.omnipotent.OmnipotentManager

@AKey(key = "AppSlideTab")
class PlayFragment : MBaseFragment<PlayFModel, FragmentPlayBinding>() {
    // Stores the new list order as play sort after an item has been dragged
    var onMoveCallback: PlayItemTouchHelper.OnMovedCallback =
        object : PlayItemTouchHelper.OnMovedCallback {
            override fun callback() {
                // The counter starts at 0, so each row's list position becomes its playSort: the
                // first row gets 0 and the third gets 2.
                var index = 0
                val list = viewModel.adapter.getData() as List<DownloadBean>
                for (downloadBean in list) {
                    downloadBean.playSort = index++
                }
                // Writes the whole reordered list in one DAO call, only after every row has its
                // new playSort.
                AppDataBase.getInstance(requireContext()).downloadDao().update(list)
            }
        }

    override fun bindLayout(): Int {
        return R.layout.fragment_play
    }

    override fun bindData() {
        binding.model = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stops playback when another wallpaper is applied
        OmnipotentManager.getInstance()
            .addInterface("singleWrapper", object : OmnipotentInterfaceHasParamNoResult<String>() {
                override fun function(param: String?) {
                    viewModel.run {
                        // Acts only while playing: (1 + 1) % 2 gives 0, which shows the stopped
                        // state, and 0 is also written straight to preferences.
                        if (state_play.value == 1) {
                            state_play.value = (state_play.value!! + 1) % 2
                            SPUtils.put(
                                requireContext(),
                                SPKey.FILE_NAME,
                                SPKey.KEY_PLAY_STATE,
                                0
                            )
                        }
                    }
                }
            })
        // If state_play already holds 1 when the view is set up, the VideoWallpaper service is
        // started again.
        if (viewModel.state_play.value == 1) {
            val intent = Intent(activity, VideoWallpaper::class.java)
            activity?.startService(intent)
        }

        binding.playPageEmpty.pageEmptyText.text = resources.getString(R.string.empty_play)
        binding.playTvOption.setOnClickListener {
            viewModel.isEdit.value = true
        }
        binding.playTvCancel.setOnClickListener {
            viewModel.isEdit.value = false
        }
        binding.playCbxAll.setOnClickListener {
            // Applies the checkbox's new state to every row, then refreshes checkNum so the bound
            // views show the new count.
            viewModel.adapter.checkAll(binding.playCbxAll.isChecked)
            viewModel.checkNum.value = viewModel.adapter.checkNum()
        }
        binding.playTvDel.setOnClickListener {
            viewModel.delData(requireContext())
        }
        binding.playLlPlay.setOnClickListener {
            if (viewModel.data.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // A running service means the wallpaper is already applied, so only the state toggles,
            // 0 to 1 or 1 to 0. Otherwise the picker opens and the state stays the same until
            // onActivityResult.
            if (VideoWallpaper.isRunning || viewModel.data.value.isNullOrEmpty()) {
                viewModel.state_play.value = (viewModel.state_play.value!! + 1) % 2
            } else {
                WallpaperUtils.changePaper(this, VideoWallpaper::class.java, 10001)
            }
        }
        binding.playIvOrder.setOnClickListener {
            if (viewModel.data.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Toggles between 0 (sort icon) and 1 (random icon). The observer saves the new value.
            viewModel.loop_mode.value = (viewModel.loop_mode.value!! + 1) % 2
        }
        binding.playIvAdd.setOnClickListener {
            DialogUtils.showBottomDialog(R.layout.dialog_bottom_add) { dialog, v ->
                dialog?.setAllowInterceptTouch(false)
                if (v != null) {
                    buildAddDialog(dialog, v)
                }
            }
        }
        // Enables dragging rows in homeList. PlayItemTouchHelper reports finished moves through
        // onMoveCallback.
        ItemTouchHelper(PlayItemTouchHelper(onMoveCallback)).attachToRecyclerView(binding.homeList)

    }

    override fun initData() {
        viewModel.run {
            // The observer fires on each change to play-flagged rows. This keeps data and the
            // adapter in step after deletes, adds and playSort updates.
            AppDataBase.getInstance(activity).downloadDao().liveByPlay(true).observe(this@PlayFragment) {
                data.value = it
                adapter.setData(it)
            }
            isEdit.observe(this@PlayFragment) {
                // Edit mode hides MainActivity's tab group so the edit controls take its place,
                // and shows it again on exit.
                adapter.setEdit(it)
                (activity() as MainActivity).binding.mainTabGroup.visibility =
                    if (it) View.GONE else View.VISIBLE
            }
            state_play.observe(viewLifecycleOwner) {
                // Any non-zero value counts as playing, for both the icon and the label.
                binding.playIvPlay.setImageResource(
                    if (it != 0) R.mipmap.ic_playlist_stop else R.mipmap.ic_playlist_play
                )
                binding.playTvPlay.setText(
                    if (it != 0) R.string.player_stop else R.string.player_start
                )

                // Saves every change to state_play, including the one made from the singleWrapper
                // interface.
                SPUtils.put(
                    requireContext(),
                    SPKey.FILE_NAME,
                    SPKey.KEY_PLAY_STATE,
                    state_play.value
                )
            }
            loop_mode.observe(this@PlayFragment) {
                binding.playIvOrder.setImageResource(
                    if (it != 0) R.mipmap.ic_playlist_random else R.mipmap.ic_playlist_sort
                )
                SPUtils.put(
                    requireContext(),
                    SPKey.FILE_NAME,
                    SPKey.KEY_PLAY_LOOP_MODE,
                    loop_mode.value
                )
            }

            // These are set after the observers are registered, so the loaded values set the icons
            // at once. The default 0 means stopped, in sorted order.
            state_play.value =
                SPUtils.get(requireContext(), SPKey.FILE_NAME, SPKey.KEY_PLAY_STATE, 0) as Int
            loop_mode.value =
                SPUtils.get(requireContext(), SPKey.FILE_NAME, SPKey.KEY_PLAY_LOOP_MODE, 0) as Int
        }
    }

    /**
     * Builds the add dialog on its inflated view v. It cannot be cancelled, so the cancel and add
     * buttons are the ways it is dismissed here.
     */
    fun buildAddDialog(dialog: BottomDialog?, v: View) {
        dialog?.setOnBackPressedListener { false }
        dialog?.setCancelable(false)
        val dialogBinding = DataBindingUtil.bind<DialogBottomAddBinding>(v)!!
        dialogBinding.addList.adapter = viewModel.unAddAdapter
        dialogBinding.dialogAddEmpty.pageEmptyText.text = resources.getString(R.string.empty_down_unplay)
        // Rows not flagged for play are the candidates. An empty result shows the empty page
        // instead of the list.
        val listUnPlay = AppDataBase.getInstance(context).downloadDao().listByPlay(false)
        if (listUnPlay.isEmpty()) {
            dialogBinding.dialogAddEmpty.root.visibility = View.VISIBLE
            dialogBinding.addList.visibility = View.GONE
        } else {
            dialogBinding.dialogAddEmpty.root.visibility = View.GONE
            dialogBinding.addList.visibility = View.VISIBLE
        }
        viewModel.unAddAdapter.setData(listUnPlay)
        // After check(position), the select-all box follows isCheckAll and the button reflects the
        // count. For example, three checked rows give the add label followed by (3) on the
        // highlighted background; none checked gives the plain label on the grey background.
        viewModel.unAddAdapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int, item: Any) {
                viewModel.unAddAdapter.check(position)
                dialogBinding.addCbxAll.isChecked = viewModel.unAddAdapter.isCheckAll()
                if (viewModel.unAddAdapter.checkNum() > 0) {
                    dialogBinding.addTvDel.setBackgroundResource(R.drawable.shape_bg_cp_r30)
                    dialogBinding.addTvDel.text =
                        resources.getString(R.string.add) + "(" + viewModel.unAddAdapter.checkNum() + ")"
                } else {
                    dialogBinding.addTvDel.setBackgroundResource(R.drawable.shape_bg_545765_r30)
                    dialogBinding.addTvDel.text = resources.getString(R.string.add)
                }
            }
        })
        dialogBinding.dialogAddCancel.setOnClickListener {
            // unAddAdapter belongs to the view model and outlives the dialog, so clearing checked
            // stops the selection from carrying over to the next opening.
            viewModel.unAddAdapter.checked.clear()
            dialog?.dismiss()
        }
        dialogBinding.addTvDel.setOnClickListener {
            // Passes the checked entries to addPlay, then closes the dialog. The new rows reach
            // the list through the liveByPlay observer.
            viewModel.addPlay(viewModel.unAddAdapter.checked)
            dialog?.dismiss()
        }
        // Uses the same button-label logic as a single tap, but applies it after checking or
        // unchecking every row at once.
        dialogBinding.addCbxAll.setOnClickListener {
            viewModel.unAddAdapter.checkAll(dialogBinding.addCbxAll.isChecked)
            if (viewModel.unAddAdapter.checkNum() > 0) {
                dialogBinding.addTvDel.setBackgroundResource(R.drawable.shape_bg_cp_r30)
                dialogBinding.addTvDel.text =
                    resources.getString(R.string.add) + "(" + viewModel.unAddAdapter.checkNum() + ")"
            } else {
                dialogBinding.addTvDel.setBackgroundResource(R.drawable.shape_bg_545765_r30)
                dialogBinding.addTvDel.text = resources.getString(R.string.add)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the live wallpaper picker with the wallpaper service active
        if (requestCode == 10001&&VideoWallpaper.isRunning) {
            viewModel.state_play.value = (viewModel.state_play.value!! + 1) % 2
        }
    }
}
