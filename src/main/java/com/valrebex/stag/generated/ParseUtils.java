package com.valrebex.stag.generated;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.valrebex.networking.model.Category;
import com.valrebex.networking.model.CategoryList;
import com.valrebex.networking.model.Channel;
import com.valrebex.networking.model.ChannelList;
import com.valrebex.networking.model.Comment;
import com.valrebex.networking.model.CommentList;
import com.valrebex.networking.model.Connection;
import com.valrebex.networking.model.ConnectionCollection;
import com.valrebex.networking.model.Email;
import com.valrebex.networking.model.Embed;
import com.valrebex.networking.model.FeedItem;
import com.valrebex.networking.model.FeedList;
import com.valrebex.networking.model.Group;
import com.valrebex.networking.model.Interaction;
import com.valrebex.networking.model.InteractionCollection;
import com.valrebex.networking.model.Metadata;
import com.valrebex.networking.model.Paging;
import com.valrebex.networking.model.Picture;
import com.valrebex.networking.model.PictureCollection;
import com.valrebex.networking.model.PictureResource;
import com.valrebex.networking.model.PinCodeInfo;
import com.valrebex.networking.model.Preferences;
import com.valrebex.networking.model.Privacy;
import com.valrebex.networking.model.Quota;
import com.valrebex.networking.model.Recommendation;
import com.valrebex.networking.model.Space;
import com.valrebex.networking.model.StatsCollection;
import com.valrebex.networking.model.Tag;
import com.valrebex.networking.model.UploadQuota;
import com.valrebex.networking.model.User;
import com.valrebex.networking.model.UserBadge;
import com.valrebex.networking.model.UserList;
import com.valrebex.networking.model.Video;
import com.valrebex.networking.model.VideoFile;
import com.valrebex.networking.model.VideoList;
import com.valrebex.networking.model.VideosPreference;
import com.valrebex.networking.model.VimeoAccount;
import com.valrebex.networking.model.VodItem;
import com.valrebex.networking.model.VodList;
import com.valrebex.networking.model.Website;
import com.valrebex.networking.model.playback.Drm;
import com.valrebex.networking.model.playback.Play;
import com.valrebex.networking.model.playback.PlayProgress;
import com.valrebex.networking.model.playback.VideoLog;
import com.valrebex.networking.model.search.FacetOption;
import com.valrebex.networking.model.search.SearchFacet;
import com.valrebex.networking.model.search.SearchFacetCollection;
import com.valrebex.networking.model.search.SearchResponse;
import com.valrebex.networking.model.search.SearchResult;

import java.io.IOException;

/**
 * Reads and writes the networking model classes for the Stag adapters. The models declare no
 * fields, so every member of an incoming object is skipped and every value is written as {}.
 */
public final class ParseUtils {

    private ParseUtils() {
    }

    /** Consumes a JSON null and returns false, or consumes a whole object and returns true. */
    private static boolean readObject(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return false;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return true;
    }

    /** Writes null for a null value, otherwise an empty object. */
    private static void writeObject(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject().endObject();
        }
    }

    public static Category parseCategory(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Category() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Category value) throws IOException {
        writeObject(writer, value);
    }

    public static CategoryList parseCategoryList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new CategoryList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, CategoryList value) throws IOException {
        writeObject(writer, value);
    }

    public static Channel parseChannel(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Channel() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Channel value) throws IOException {
        writeObject(writer, value);
    }

    public static ChannelList parseChannelList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new ChannelList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, ChannelList value) throws IOException {
        writeObject(writer, value);
    }

    public static Comment parseComment(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Comment() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Comment value) throws IOException {
        writeObject(writer, value);
    }

    public static CommentList parseCommentList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new CommentList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, CommentList value) throws IOException {
        writeObject(writer, value);
    }

    public static Connection parseConnection(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Connection() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Connection value) throws IOException {
        writeObject(writer, value);
    }

    public static ConnectionCollection parseConnectionCollection(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new ConnectionCollection() : null;
    }

    public static void write(Gson gson, JsonWriter writer, ConnectionCollection value) throws IOException {
        writeObject(writer, value);
    }

    public static Email parseEmail(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Email() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Email value) throws IOException {
        writeObject(writer, value);
    }

    public static Embed parseEmbed(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Embed() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Embed value) throws IOException {
        writeObject(writer, value);
    }

    public static FeedItem parseFeedItem(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new FeedItem() : null;
    }

    public static void write(Gson gson, JsonWriter writer, FeedItem value) throws IOException {
        writeObject(writer, value);
    }

    public static FeedList parseFeedList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new FeedList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, FeedList value) throws IOException {
        writeObject(writer, value);
    }

    public static Group parseGroup(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Group() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Group value) throws IOException {
        writeObject(writer, value);
    }

    public static Interaction parseInteraction(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Interaction() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Interaction value) throws IOException {
        writeObject(writer, value);
    }

    public static InteractionCollection parseInteractionCollection(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new InteractionCollection() : null;
    }

    public static void write(Gson gson, JsonWriter writer, InteractionCollection value) throws IOException {
        writeObject(writer, value);
    }

    public static Metadata parseMetadata(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Metadata() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Metadata value) throws IOException {
        writeObject(writer, value);
    }

    public static Paging parsePaging(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Paging() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Paging value) throws IOException {
        writeObject(writer, value);
    }

    public static Picture parsePicture(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Picture() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Picture value) throws IOException {
        writeObject(writer, value);
    }

    public static PictureCollection parsePictureCollection(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new PictureCollection() : null;
    }

    public static void write(Gson gson, JsonWriter writer, PictureCollection value) throws IOException {
        writeObject(writer, value);
    }

    public static PictureResource parsePictureResource(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new PictureResource() : null;
    }

    public static void write(Gson gson, JsonWriter writer, PictureResource value) throws IOException {
        writeObject(writer, value);
    }

    public static PinCodeInfo parsePinCodeInfo(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new PinCodeInfo() : null;
    }

    public static void write(Gson gson, JsonWriter writer, PinCodeInfo value) throws IOException {
        writeObject(writer, value);
    }

    public static Preferences parsePreferences(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Preferences() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Preferences value) throws IOException {
        writeObject(writer, value);
    }

    public static Privacy parsePrivacy(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Privacy() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Privacy value) throws IOException {
        writeObject(writer, value);
    }

    public static Quota parseQuota(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Quota() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Quota value) throws IOException {
        writeObject(writer, value);
    }

    public static Recommendation parseRecommendation(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Recommendation() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Recommendation value) throws IOException {
        writeObject(writer, value);
    }

    public static Space parseSpace(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Space() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Space value) throws IOException {
        writeObject(writer, value);
    }

    public static StatsCollection parseStatsCollection(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new StatsCollection() : null;
    }

    public static void write(Gson gson, JsonWriter writer, StatsCollection value) throws IOException {
        writeObject(writer, value);
    }

    public static Tag parseTag(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Tag() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Tag value) throws IOException {
        writeObject(writer, value);
    }

    public static UploadQuota parseUploadQuota(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new UploadQuota() : null;
    }

    public static void write(Gson gson, JsonWriter writer, UploadQuota value) throws IOException {
        writeObject(writer, value);
    }

    public static User parseUser(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new User() : null;
    }

    public static void write(Gson gson, JsonWriter writer, User value) throws IOException {
        writeObject(writer, value);
    }

    public static UserBadge parseUserBadge(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new UserBadge() : null;
    }

    public static void write(Gson gson, JsonWriter writer, UserBadge value) throws IOException {
        writeObject(writer, value);
    }

    public static UserList parseUserList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new UserList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, UserList value) throws IOException {
        writeObject(writer, value);
    }

    public static Video parseVideo(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Video() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Video value) throws IOException {
        writeObject(writer, value);
    }

    public static VideoFile parseVideoFile(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VideoFile() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VideoFile value) throws IOException {
        writeObject(writer, value);
    }

    public static VideoList parseVideoList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VideoList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VideoList value) throws IOException {
        writeObject(writer, value);
    }

    public static VideosPreference parseVideosPreference(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VideosPreference() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VideosPreference value) throws IOException {
        writeObject(writer, value);
    }

    public static VimeoAccount parseVimeoAccount(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VimeoAccount() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VimeoAccount value) throws IOException {
        writeObject(writer, value);
    }

    public static VodItem parseVodItem(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VodItem() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VodItem value) throws IOException {
        writeObject(writer, value);
    }

    public static VodList parseVodList(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VodList() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VodList value) throws IOException {
        writeObject(writer, value);
    }

    public static Website parseWebsite(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Website() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Website value) throws IOException {
        writeObject(writer, value);
    }

    public static Drm parseDrm(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Drm() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Drm value) throws IOException {
        writeObject(writer, value);
    }

    public static Play parsePlay(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new Play() : null;
    }

    public static void write(Gson gson, JsonWriter writer, Play value) throws IOException {
        writeObject(writer, value);
    }

    public static PlayProgress parsePlayProgress(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new PlayProgress() : null;
    }

    public static void write(Gson gson, JsonWriter writer, PlayProgress value) throws IOException {
        writeObject(writer, value);
    }

    public static VideoLog parseVideoLog(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VideoLog() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VideoLog value) throws IOException {
        writeObject(writer, value);
    }

    public static FacetOption parseFacetOption(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new FacetOption() : null;
    }

    public static void write(Gson gson, JsonWriter writer, FacetOption value) throws IOException {
        writeObject(writer, value);
    }

    public static SearchFacet parseSearchFacet(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new SearchFacet() : null;
    }

    public static void write(Gson gson, JsonWriter writer, SearchFacet value) throws IOException {
        writeObject(writer, value);
    }

    public static SearchFacetCollection parseSearchFacetCollection(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new SearchFacetCollection() : null;
    }

    public static void write(Gson gson, JsonWriter writer, SearchFacetCollection value) throws IOException {
        writeObject(writer, value);
    }

    public static SearchResponse parseSearchResponse(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new SearchResponse() : null;
    }

    public static void write(Gson gson, JsonWriter writer, SearchResponse value) throws IOException {
        writeObject(writer, value);
    }

    public static SearchResult parseSearchResult(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new SearchResult() : null;
    }

    public static void write(Gson gson, JsonWriter writer, SearchResult value) throws IOException {
        writeObject(writer, value);
    }

    public static VodItem.Publish parsePublish(Gson gson, JsonReader reader) throws IOException {
        return readObject(reader) ? new VodItem.Publish() : null;
    }

    public static void write(Gson gson, JsonWriter writer, VodItem.Publish value) throws IOException {
        writeObject(writer, value);
    }
}
