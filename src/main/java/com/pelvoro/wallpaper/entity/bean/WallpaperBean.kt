/*
 * Wallpaper item stored by Room and parsed from JSON. The images column holds a JSON array, and
 * its setter keeps imageList in step; showUri and defFileType read the first image from that list.
 * build fills in a sample item using a random URL from test. equals and hashCode use the same
 * eleven fields.
 */
package com.pelvoro.wallpaper.entity.bean

import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import kotlin.random.Random

@Entity
open class WallpaperBean : BaseItemBean() {
    @SerializedName("category_id")
    var categoryId: Int? = null
    var categoryName: String? = null
    var clientid: String? = null
    var gameName: String? = null
    var cover: String? = null
    /**
     * Not a Room column; it is rebuilt from images whenever the setter runs.
     */
    @Ignore
    var imageList: List<ImageInfo>? = null
    var images: String? = null
        // json
        set(images) {
            field = images
            // Null or empty JSON gives an empty list. If parsing throws, the stack trace is
            // printed and imageList keeps its previous value.
            try {
                imageList =
                    if (images.isNullOrEmpty()) {
                        ArrayList()
                    } else {
                        Gson().fromJson(images, object : TypeToken<List<ImageInfo?>?>() {}.type)
                    }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    var name: String? = null
    var weight: Int? = null

    fun isBanner_2(): Boolean {
        return false
    }

    /**
     * Example: a uri ending in photo.jpg gives .jpg, with the dot included.
     */
    fun defFileType(): String {
        // A dotless uri, "" included, has no extension.
        return showUri().let { if (it.contains(".")) it.substring(it.lastIndexOf(".")) else "" }
    }

    /**
     * Reads the first entry of imageList; an empty or null list gives an empty string.
     */
    open fun showUri(): String {
        val path2 = if (this is DownloadBean) {
            this.path2
        } else {
            imageList?.getOrNull(0)?.url
        }
        return path2 ?: ""
    }

    /**
     * One element of the images JSON array.
     */
    class ImageInfo : Serializable {
        var resolution: String? = null
        var url: String? = null
    }

    override fun nameStr(): String {
        return name ?: ""
    }

    override fun coverUrl(): String {
        return cover ?: ""
    }

    /**
     * Shuffles a fixed list of image URLs and returns the first one, so each call picks one at
     * random.
     */
    fun test(): String {
        val list = arrayListOf("https://gimg3.baidu.com/topic/src=https%3A%2F%2Fpics6.baidu.com%2Ffeed%2F0b46f21fbe096b63943da9fe1d079648ebf8ac3c.jpeg%3Ftoken%3D77c218770a8cc403db0a85c5949e4b6b&refer=http%3A%2F%2Fwww.baidu.com&app=2018&size=w931&n=0&g=0n&q=75&fmt=auto?sec=1682614800&t=545b95c030eaf8ce45a32a10881c5861",
            "https://pic1.zhimg.com/80/v2-c5ab8609490ab28975d7c09cdbe97db8_720w.webp",
            "https://pica.zhimg.com/80/v2-3046b243444634ac7d42241c6ac78610_720w.webp",
            "https://pic1.zhimg.com/v2-d41f8ca870deb3afea5384e2f7ac7f24_b.jpg",
            "https://pic1.zhimg.com/v2-5cd0fabd40baaee4394e27530f83aab8_b.jpg",
            "https://pic4.zhimg.com/v2-ce21fd5f0c4c55fe8d0920a2cc41ee87_b.jpg",
            "https://pic1.zhimg.com/v2-a831b924cdf80804f6a91b4b12fce584_b.jpg",
            "https://pic3.zhimg.com/v2-ac9230018e1fbeac93d97f09e983d016_b.jpg",
            "https://pic4.zhimg.com/v2-9f7006c306f7620cbd818e54a428acc7_b.jpg",
            "https://pic4.zhimg.com/v2-e85d2cefcbccf6cb9e9e69fb2597359f_b.jpg",
            "https://pic1.zhimg.com/v2-ae39ca9d0d715e4ab7af02f8a4eb3248_b.jpg",
            "https://pic4.zhimg.com/v2-c598fd1ac7837a2690b3bc74da7859f3_b.jpg",
            "https://pic2.zhimg.com/v2-6e49b6acdb8c13033f7a6e10928901bd_b.jpg",
            "https://pic3.zhimg.com/v2-d2ce3c8cb2114ee041bb98a9a88d49c2_b.jpg",
            "https://pic1.zhimg.com/v2-07eedbc77ba2f328ba5e4f1e8e239778_b.jpg",
            "https://picx.zhimg.com/v2-e0c7037ca97f29b719531f47d36558a6_1440w.jpg"
        )
        list.shuffle()
        return list[0]
    }

    fun build(): WallpaperBean {
        this.clientid = "game1"
        this.platform = 1
        // Random(10) creates a new generator with the fixed seed 10, so every call gives the same
        // categoryId.
        this.categoryId = Random(10).nextInt()
        this.name = "测试壁纸·${this.categoryId}"
        this.cover = test()
        this.images = this.cover
        this.type = 0
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the class check, a DownloadBean never equals a plain WallpaperBean.
        // DownloadBean's own fields, such as path, are not compared, so two downloads that differ
        // only in path are equal.
        if (javaClass != other?.javaClass) return false

        other as WallpaperBean

        if (id != other.id) return false
        if (clientid != other.clientid) return false
        if (gameName != other.gameName) return false
        if (platform != other.platform) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (name != other.name) return false
        if (cover != other.cover) return false
        if (images != other.images) return false
        if (weight != other.weight) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Mixes the same fields as equals, using 31 as the multiplier. Null fields add 0, so equal
     * beans always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (clientid?.hashCode() ?: 0)
        result = 31 * result + (gameName?.hashCode() ?: 0)
        result = 31 * result + (platform ?: 0)
        result = 31 * result + (categoryId ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (weight ?: 0)
        result = 31 * result + (type ?: 0)
        return result
    }
}
