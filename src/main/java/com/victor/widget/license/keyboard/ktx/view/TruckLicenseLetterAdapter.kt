/*
 * Binds letter-keyboard items to two view types: an item whose content is "*" becomes a back key
 * that reports itself as full-span, and every other item becomes a letter key. Letter keys are
 * enabled all at once while a positive count is set through refreshCount, and otherwise follow
 * each item's own isEnable flag. refreshCount rebinds the list only when that count moves to or
 * from zero.
 */
package com.victor.widget.license.keyboard.ktx.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.victor.widget.license.keyboard.databinding.TruckLicenseKeyboardBackItemLayoutBinding
import com.victor.widget.license.keyboard.databinding.TruckLicenseKeyboardNumOrLetterItemLayoutBinding
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseKeyboardLetterItemBean

/**
 * 字母键盘适配器
 *
 */
internal class TruckLicenseLetterAdapter :
    BaseMultiItemAdapter<TruckLicenseKeyboardLetterItemBean>() {

    /**
     * Only whether this is zero matters: above zero every letter key is enabled, and at zero each
     * key follows its item's isEnable.
     */
    private var mLetterCount: Int = 0

    companion object {
        private const val LETTER_TYPE = 0
        private const val BACK_TYPE = 1
    }

    init {
        addItemType(
            LETTER_TYPE, object :
                BaseMultiItemAdapter.OnMultiItemAdapterListener<TruckLicenseKeyboardLetterItemBean, LetterViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): LetterViewHolder {
                    return LetterViewHolder(
                        TruckLicenseKeyboardNumOrLetterItemLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false,
                        ),
                    )
                }

                override fun onBind(
                    holder: LetterViewHolder,
                    position: Int,
                    item: TruckLicenseKeyboardLetterItemBean?,
                ) {
                    item?.let {
                        // A null item is left unbound, so the recycled view keeps its previous
                        // text and enabled state.
                        if (mLetterCount > 0) {
                            holder.viewBinding.tvTruckLicenseKeyboardNumOrLetter.isEnabled = true
                        } else {
                            holder.viewBinding.tvTruckLicenseKeyboardNumOrLetter.isEnabled = it.isEnable
                        }
                        holder.viewBinding.tvTruckLicenseKeyboardNumOrLetter.text = it.content
                    }
                }

                override fun isFullSpanItem(itemType: Int): Boolean {
                    return false
                }
            },
        ).addItemType(
            BACK_TYPE, object :
                BaseMultiItemAdapter.OnMultiItemAdapterListener<TruckLicenseKeyboardLetterItemBean, BackViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): BackViewHolder {
                    return BackViewHolder(
                        TruckLicenseKeyboardBackItemLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false,
                        ),
                    )
                }

                // The back key reports full-span, so a span lookup that asks the adapter, like the
                // grid manager in this package, can widen it to the whole row.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

                override fun onBind(holder: BackViewHolder, position: Int, item: TruckLicenseKeyboardLetterItemBean?) {

                }
            },
        ).onItemViewType { position, list ->
            if (list[position].content == "*") {
                // The back key is chosen only by an exact "*" match on content; every other item
                // is a letter key.
                return@onItemViewType BACK_TYPE
            } else {
                return@onItemViewType LETTER_TYPE
            }
        }

    }

    class LetterViewHolder(val viewBinding: TruckLicenseKeyboardNumOrLetterItemLayoutBinding) :
        RecyclerView.ViewHolder(
            viewBinding.root,
        )

    class BackViewHolder(val viewBinding: TruckLicenseKeyboardBackItemLayoutBinding) :
        RecyclerView.ViewHolder(
            viewBinding.root,
        )

    fun refreshCount(count: Int) {
        Log.e("test","count mLetter Count = $mLetterCount, count = $count")
        /**
         * Two nonzero counts give the same enabled state, so no rebind is needed; for example, 3
         * to 5 returns here, while 0 to 3 or 5 to 0 carries on.
         */
        if (mLetterCount != 0 && count != 0) {
            return
        }
        if (mLetterCount == count) {
            return
        }
        /**
         * Only a change across zero gets here, and it switches every letter key between
         * all-enabled and per-item enabling, so the whole list is rebound.
         */
        mLetterCount = count
        notifyDataSetChanged()
    }
}
