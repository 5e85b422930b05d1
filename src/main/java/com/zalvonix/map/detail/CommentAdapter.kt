/*
 * Binds comment rows: the author's name, HTML content, time and a circle-cropped avatar, followed
 * by a photo area that depends on how many pictures there are. onBindViewHolder fills the text and
 * avatar, then always calls initPhotoListView. That method first hides every photo container, so a
 * recycled row starts blank, and then shows either one large rounded image or up to three
 * thumbnails. getImageView maps slot indexes 0 to 2 onto the three thumbnail views.
 */
package com.zalvonix.map.detail

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.common.core.utils.getDp
import com.zalvonix.map.R
import com.zalvonix.map.bean.LimitCommentBean

class CommentAdapter : BaseQuickAdapter<LimitCommentBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.limit_detail_comment_item_layout, parent)

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LimitCommentBean?) {
        // A null item leaves the text and avatar views as a recycled holder last set them; only
        // the photo area is reset below.
        item?.let {
            holder.setText(R.id.comment_name, it.nickname)
            // The content is parsed as HTML, so tags in it are rendered rather than shown as
            // literal text.
            holder.setText(R.id.comment_content, Html.fromHtml(it.content))
            holder.setText(R.id.comment_data, it.createTime)

            val commentIcon = holder.getView<ImageView>(R.id.comment_icon)
            Glide.with(context)
                .load(it.headimg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(commentIcon)
        }

        initPhotoListView(holder, item)
    }

    private fun initPhotoListView(holder: QuickViewHolder, item: LimitCommentBean?) {
        val commentImgList = holder.getView<FrameLayout>(R.id.fl_comment_img_list)
        val bigImg = holder.getView<ImageView>(R.id.img_large)
        val commentImgListLayout = holder.getView<View>(R.id.img_layout)
        // All three containers start GONE on each bind, and a null item or an empty pics list
        // leaves them hidden.
        commentImgList.visibility = View.GONE
        bigImg.visibility = View.GONE
        commentImgListLayout.visibility = View.GONE

        item?.let {
            it.pics.let { imgList ->
                if (imgList.isEmpty()) {
                    // let is inline, so this return leaves initPhotoListView itself and not just
                    // the lambda; nothing below runs.
                    return
                }

                val onClickLister = View.OnClickListener { v ->
                    val tag = v.getTag(R.id.img_large) as String
                    val imgUrlList = mutableListOf<String>()
                    imgUrlList.add(tag)
                }
                // With one photo only bigImg is used and img_layout stays GONE. For example, a
                // list of size 1 shows one rounded image, while size 5 takes the else branch and
                // shows the first three.
                if (imgList.size == 1) {
                    val url = imgList[0]
                    Glide.with(context)
                        .load(url)
                        .apply(
                            bitmapTransform(RoundedCorners(12))
                                .placeholder(R.mipmap.limit_comment_icon_single_img)
                                .error(R.mipmap.limit_comment_icon_single_img)
                        )
                        .into(bigImg)
                    // The URL is kept under the img_large tag key, which the shared click listener
                    // reads back and casts to String.
                    bigImg.setTag(R.id.img_large, url)
                    bigImg.setOnClickListener(onClickLister)
                    bigImg.visibility = View.VISIBLE
                } else {
                    // The three slots are cleared first, so a recycled row keeps no image, tag or
                    // click of the row it showed before; only the first three photos fill them.
                    (0 until 3).forEach { index ->
                        val imgView = getImageView(holder, index)
                        Glide.with(context).clear(imgView)
                        imgView.setImageDrawable(null)
                        imgView.setTag(R.id.img_large, null)
                        imgView.setOnClickListener(null)
                    }
                    // The element is ignored and imgList[index] is read again; it is the same
                    // value, since take(3) keeps the first three in order.
                    imgList.take(3).forEachIndexed { index, _ ->
                        val url = imgList[index]
                        // Empty URLs skip their slot, which stays empty.
                        if (!TextUtils.isEmpty(url)) {
                            val imgView = getImageView(holder, index)
                            // Thumbnails are center-cropped before rounding, with a 6dp radius
                            // converted to pixels, while the single image uses a fixed 12-pixel
                            // radius.
                            Glide.with(context)
                                .load(url)
                                .apply(
                                    bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(getDp(6f).toInt())))
                                        .placeholder(R.mipmap.limit_comment_icon_multi_img)
                                        .error(R.mipmap.limit_comment_icon_multi_img)
                                )
                                .into(imgView)

                            imgView.setTag(R.id.img_large, url)
                            imgView.setOnClickListener(onClickLister)
                        }
                    }
                    commentImgListLayout.visibility = View.VISIBLE
                }

                // The outer FrameLayout is shown on both paths whenever pics is non-empty.
                commentImgList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Indexes outside 0 to 2 fall back to img_one; the callers here pass only 0, 1 or 2.
     */
    private fun getImageView(holder: QuickViewHolder, index: Int): ImageView {
        return when (index) {
            0 -> holder.getView<ImageView>(R.id.img_one)
            1 -> holder.getView<ImageView>(R.id.img_two)
            2 -> holder.getView<ImageView>(R.id.img_three)
            else -> holder.getView<ImageView>(R.id.img_one)
        }
    }
}
