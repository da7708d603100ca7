/*
 * Holds one WordPress comment as Jackson reads it from JSON. Unknown fields are ignored, two
 * fields are decoded by custom deserializers and the date is parsed from a local timestamp
 * pattern. Two values not in the JSON, depth and the user's reply, are set afterwards and never
 * serialized. equals and hashCode rest on the id alone while ordering uses the date, so the two
 * can disagree. The companion turns a comment into a field map for posting and passes each entry
 * through Validate.
 */
package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.ixriren.network.v2.deserializer.AvatarUrlsDeserializer
import com.ixriren.network.v2.deserializer.CommentStatusDeserializer
import com.ixriren.utils.Validate
import java.util.Date

/**
 * WordPress comment
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class Comment(
    @param:JsonProperty("parent")
    internal var parent: Long = 0,
    @param:JsonProperty("content")
    internal var content: WPGeneric? = null,
    @param:JsonProperty("id")
    val id: Long = 0,
    @param:JsonProperty("author")
    internal val author: Int = 0,
    @param:JsonProperty("author_avatar_urls")
    @param:JsonDeserialize(using = AvatarUrlsDeserializer::class)
    internal val authorAvatarUrls: String? = null,
    @param:JsonProperty("author_email")
    internal var authorEmail: String? = null,
    @param:JsonProperty("author_ip")
    internal val authorIp: String? = null,
    @param:JsonProperty("author_name")
    internal var authorName: String? = null,
    @param:JsonProperty("author_url")
    internal val authorUrl: String? = null,
    @param:JsonProperty("author_user_agent")
    internal val authorUserAgent: String? = null,
    @param:JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
    @param:JsonProperty("date")
    internal var date: Date? = null,
    @param:JsonProperty("link")
    internal val link: String? = null,
    @param:JsonProperty("post")
    internal var post: Long = 0,
    @param:JsonProperty("status")
    @param:JsonDeserialize(using = CommentStatusDeserializer::class)
    internal var status: WPCommentStatus? = null,
    @param:JsonProperty("type")
    internal val type: String? = null) : Comparable<Comment> {

    /**
     * The Comment's depth
     */
    @JsonIgnore
    internal var depth: Int = 0

    /**
     * The user reply to the comment if any available
     */
    @JsonIgnore
    internal var userReply: String? = null

    /**
     * Two comments are equal when they are of the same class and have the same id.
     */
    @JsonIgnore
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact runtime classes means a subclass instance never equals a Comment, even
        // with the same id.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        // Only the id is compared, so comments with different content but equal id are equal, and
        // any two comments left at the default id of 0 match.
        return id == (other as Comment).id
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into the low half, as
        // Long.hashCode does; for id 5 the high half is 0, giving 5.
        return (id xor id.ushr(32)).toInt()
    }

    /**
     * Returns the comment depth
     */
    fun parentPath(): Int {
        // Returns the depth field unchanged; nothing here computes it, so it stays 0 until a
        // caller sets depth.
        return depth
    }

    /**
     * Comments are ordered based on date
     */
    override fun compareTo(other: Comment): Int {
        // Ordering uses date only, so comments with equal dates compare as 0 even with different
        // ids. A comment without a date, on either side, compares as 0 against any other.
        return other.date?.let { date?.compareTo(it) } ?: 0
    }

    override fun toString(): String {
        // Includes depth and userReply, which the JSON form lacks; null fields print as the word
        // null.
        return "Comment{" +
                "mId=" + id +
                ", mAuthor=" + author +
                ", mAuthorAvatarUrls='" + authorAvatarUrls + '\'' +
                ", mAuthorEmail='" + authorEmail + '\'' +
                ", mAuthorIp='" + authorIp + '\'' +
                ", mAuthorName='" + authorName + '\'' +
                ", mAuthorUrl='" + authorUrl + '\'' +
                ", mAuthorUserAgent='" + authorUserAgent + '\'' +
                ", mContent=" + content +
                ", mDate=" + date +
                ", mLink='" + link + '\'' +
                ", mParent=" + parent +
                ", mPost=" + post +
                ", mStatus=" + status +
                ", mType='" + type + '\'' +
                ", mDepth=" + depth +
                ", mUserReply='" + userReply + '\'' +
                '}'
    }

    companion object {
        const val JSON_FIELD_CONTENT = "content"
        const val JSON_FIELD_AUTHOR = "author"
        const val JSON_FIELD_PARENT = "parent"
        const val JSON_FIELD_POST = "post"
        const val JSON_FIELD_AUTHOR_NAME = "author_name"
        const val JSON_FIELD_AUTHOR_EMAIL = "author_email"
        const val JSON_FIELD_DATE_GMT = "date_gmt"
        const val JSON_FIELD_DATE = "date"

        /**
         * Returns a map of text representations of the comment's fields
         *
         * @param comment instance
         * @return map of fields
         */
        fun mapFromFields(comment: Comment): Map<String, String> {
            // A fresh HashMap per call, so entry order in the result need not follow the order of
            // the calls below.
            val params = HashMap<String, String>()
            // toString on a null email or name yields the text null, and that text is what reaches
            // validateMapEntry.
            Validate.validateMapEntry(Comment.JSON_FIELD_AUTHOR_EMAIL, comment.authorEmail.toString(), params)
            Validate.validateMapEntry(Comment.JSON_FIELD_AUTHOR_NAME, comment.authorName.toString(), params)
            // A missing content object likewise arrives as the text null.
            Validate.validateMapEntry(Comment.JSON_FIELD_CONTENT, comment.content?.rendered.toString(), params)
            // Numeric fields always yield text; a default parent or post of 0 is passed on as 0.
            Validate.validateMapEntry(Comment.JSON_FIELD_PARENT, comment.parent.toString(), params)
            Validate.validateMapEntry(Comment.JSON_FIELD_POST, comment.post.toString(), params)
            return params
        }
    }
}
