/*
 * Converts the networking model classes to and from JSON through Gson. When Gson needs an adapter,
 * it calls Factory.create, which compares the requested raw class with each model class by
 * identity and, on a match, builds that model's adapter around the requesting Gson. Each adapter
 * then passes the reader or writer, plus that same Gson, to a ParseUtils method. The static
 * helpers look up adapters by Class on a given Gson, so they reach the adapters here only when
 * Factory is registered on that Gson.
 */
package com.vimeo.stag.generated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vimeo.networking.model.Category;
import com.vimeo.networking.model.CategoryList;
import com.vimeo.networking.model.Channel;
import com.vimeo.networking.model.ChannelList;
import com.vimeo.networking.model.Comment;
import com.vimeo.networking.model.CommentList;
import com.vimeo.networking.model.Connection;
import com.vimeo.networking.model.ConnectionCollection;
import com.vimeo.networking.model.Email;
import com.vimeo.networking.model.Embed;
import com.vimeo.networking.model.FeedItem;
import com.vimeo.networking.model.FeedList;
import com.vimeo.networking.model.Group;
import com.vimeo.networking.model.Interaction;
import com.vimeo.networking.model.InteractionCollection;
import com.vimeo.networking.model.Metadata;
import com.vimeo.networking.model.Paging;
import com.vimeo.networking.model.Picture;
import com.vimeo.networking.model.PictureCollection;
import com.vimeo.networking.model.PictureResource;
import com.vimeo.networking.model.PinCodeInfo;
import com.vimeo.networking.model.Preferences;
import com.vimeo.networking.model.Privacy;
import com.vimeo.networking.model.Quota;
import com.vimeo.networking.model.Recommendation;
import com.vimeo.networking.model.Space;
import com.vimeo.networking.model.StatsCollection;
import com.vimeo.networking.model.Tag;
import com.vimeo.networking.model.UploadQuota;
import com.vimeo.networking.model.User;
import com.vimeo.networking.model.UserBadge;
import com.vimeo.networking.model.UserList;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.VideoFile;
import com.vimeo.networking.model.VideoList;
import com.vimeo.networking.model.VideosPreference;
import com.vimeo.networking.model.VimeoAccount;
import com.vimeo.networking.model.VodItem;
import com.vimeo.networking.model.VodList;
import com.vimeo.networking.model.Website;
import com.vimeo.networking.model.playback.Drm;
import com.vimeo.networking.model.playback.Play;
import com.vimeo.networking.model.playback.PlayProgress;
import com.vimeo.networking.model.playback.VideoLog;
import com.vimeo.networking.model.search.FacetOption;
import com.vimeo.networking.model.search.SearchFacet;
import com.vimeo.networking.model.search.SearchFacetCollection;
import com.vimeo.networking.model.search.SearchResponse;
import com.vimeo.networking.model.search.SearchResult;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Gson type adapters for the networking model classes, plus a factory that hands them out and
 * static helpers for reading and writing single values and list bodies. Every adapter holds only a
 * final Gson reference and no other state, so one instance can serve any number of reads and
 * writes.
 */
public final class Stag {
    /**
     * Reading and writing are split across two ParseUtils calls. A JSON round trip holds only if
     * both calls cover the same fields, so a field added to Connection must be handled on both
     * sides. The other adapters below follow the same pattern for their own model class.
     */
    public static class ConnectionAdapter extends TypeAdapter<Connection> {

        /**
         * This is the Gson that asked the factory for this adapter. Passing it on lets nested
         * values be resolved through the same set of registered factories rather than a separately
         * built Gson.
         */
        public final Gson mGson;

        /**
         * The constructor only stores gson. It does not check it for null or register anything
         * with it.
         */
        public ConnectionAdapter(Gson gson) {
            mGson = gson;
        }

        /**
         * Reads one Connection value starting at the reader's current position.
         */
        @Override
        public Connection read(JsonReader reader) throws IOException {
            // This adapter applies no nullSafe wrapper, so the result for a JSON null token is
            // whatever parseConnection returns.
            return ParseUtils.parseConnection(mGson, reader);
        }

        /**
         * Writes one Connection value at the writer's current position. Any surrounding array or
         * object belongs to the caller.
         */
        @Override
        public void write(JsonWriter writer, Connection value) throws IOException {
            // Java picks the write overload at compile time from the static type Connection, so a
            // subclass instance still goes through the overload for Connection.
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * The factory returns this adapter only when the requested raw class is exactly VideoList.
     * Reading goes to parseVideoList, and writing goes to the write overload chosen for the static
     * type VideoList.
     */
    public static class VideoListAdapter extends TypeAdapter<VideoList> {

        /**
         * This field is public and final. It is set once in the constructor, and read and write
         * pass it on every call.
         */
        public final Gson mGson;

        public VideoListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VideoList read(JsonReader reader) throws IOException {
            // The reader must be positioned at the start of one VideoList value. An IOException
            // from parsing propagates unchanged to Gson's caller.
            return ParseUtils.parseVideoList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VideoList value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves only the exact class User. A subclass of User gets no adapter from this
     * factory.
     */
    public static class UserAdapter extends TypeAdapter<User> {

        public final Gson mGson;

        public UserAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public User read(JsonReader reader) throws IOException {
            // The adapter holds no per-call state, so each read is independent and can be repeated
            // on new readers.
            return ParseUtils.parseUser(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, User value) throws IOException {
            // The static type User fixes which ParseUtils.write overload is called, whatever the
            // runtime class of value is.
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class SearchFacetCollection. SearchFacet and FacetOption have
     * their own adapters and their own factory branches.
     */
    public static class SearchFacetCollectionAdapter extends TypeAdapter<SearchFacetCollection> {

        public final Gson mGson;

        public SearchFacetCollectionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public SearchFacetCollection read(JsonReader reader) throws IOException {
            // Only the Gson and reader reach parseSearchFacetCollection. The TypeToken that led to
            // this adapter is not passed along.
            return ParseUtils.parseSearchFacetCollection(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, SearchFacetCollection value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class InteractionCollection, which is distinct from
     * Interaction at the factory.
     */
    public static class InteractionCollectionAdapter extends TypeAdapter<InteractionCollection> {

        public final Gson mGson;

        public InteractionCollectionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public InteractionCollection read(JsonReader reader) throws IOException {
            // Parsing starts wherever the reader currently stands, so the caller must not have
            // consumed the opening token of the value.
            return ParseUtils.parseInteractionCollection(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, InteractionCollection value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class Email. Reading goes to parseEmail, and writing goes to
     * the write overload selected for Email.
     */
    public static class EmailAdapter extends TypeAdapter<Email> {

        public final Gson mGson;

        public EmailAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Email read(JsonReader reader) throws IOException {
            // Any exception thrown by parseEmail passes straight through this method.
            return ParseUtils.parseEmail(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Email value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves PinCodeInfo. The factory builds a new one each time Gson asks, and Gson
     * keeps the first per type.
     */
    public static class PinCodeInfoAdapter extends TypeAdapter<PinCodeInfo> {

        public final Gson mGson;

        public PinCodeInfoAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public PinCodeInfo read(JsonReader reader) throws IOException {
            // The reader must be positioned at the start of a PinCodeInfo value.
            return ParseUtils.parsePinCodeInfo(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, PinCodeInfo value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class Picture. PictureCollection and PictureResource each
     * match their own branch instead.
     */
    public static class PictureAdapter extends TypeAdapter<Picture> {

        public final Gson mGson;

        public PictureAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Picture read(JsonReader reader) throws IOException {
            // Parsing of Picture is delegated to parsePicture with the Gson this adapter was
            // created for.
            return ParseUtils.parsePicture(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Picture value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class Paging, through parsePaging and the Paging write
     * overload.
     */
    public static class PagingAdapter extends TypeAdapter<Paging> {

        public final Gson mGson;

        public PagingAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Paging read(JsonReader reader) throws IOException {
            return ParseUtils.parsePaging(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Paging value) throws IOException {
            // Overload resolution uses the declared parameter type Paging, not value.getClass().
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles Quota. UploadQuota is a separate class with its own adapter and branch.
     */
    public static class QuotaAdapter extends TypeAdapter<Quota> {

        public final Gson mGson;

        public QuotaAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Quota read(JsonReader reader) throws IOException {
            // The result is whatever parseQuota returns. No value is cached between calls.
            return ParseUtils.parseQuota(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Quota value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class CategoryList. Single Category values use
     * CategoryAdapter.
     */
    public static class CategoryListAdapter extends TypeAdapter<CategoryList> {

        public final Gson mGson;

        public CategoryListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public CategoryList read(JsonReader reader) throws IOException {
            // A CategoryList read starts at the reader's current token and goes through
            // parseCategoryList.
            return ParseUtils.parseCategoryList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, CategoryList value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles FeedList. Its elements of type FeedItem use a different adapter when
     * looked up by Class.
     */
    public static class FeedListAdapter extends TypeAdapter<FeedList> {

        public final Gson mGson;

        public FeedListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public FeedList read(JsonReader reader) throws IOException {
            // The Gson passed to parseFeedList is the one that requested this adapter, not a fresh
            // instance.
            return ParseUtils.parseFeedList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, FeedList value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves only the exact class Video. VideoList, VideoFile, VideoLog and
     * VideosPreference each resolve to their own adapters.
     */
    public static class VideoAdapter extends TypeAdapter<Video> {

        public final Gson mGson;

        public VideoAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Video read(JsonReader reader) throws IOException {
            // parseVideo receives the same Gson and reader, and its result is returned unchanged.
            return ParseUtils.parseVideo(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Video value) throws IOException {
            // The write overload is fixed by the static type Video, so a subclass is written
            // through the Video overload.
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles SearchResult. SearchResponse is matched separately by the factory.
     */
    public static class SearchResultAdapter extends TypeAdapter<SearchResult> {

        public final Gson mGson;

        public SearchResultAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public SearchResult read(JsonReader reader) throws IOException {
            // Reading starts at the current reader position and is delegated to parseSearchResult.
            return ParseUtils.parseSearchResult(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, SearchResult value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class Embed.
     */
    public static class EmbedAdapter extends TypeAdapter<Embed> {

        public final Gson mGson;

        public EmbedAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Embed read(JsonReader reader) throws IOException {
            // Any IOException from parseEmbed is propagated to the caller of read.
            return ParseUtils.parseEmbed(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Embed value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles a single Category. Lists of them go through CategoryListAdapter.
     */
    public static class CategoryAdapter extends TypeAdapter<Category> {

        public final Gson mGson;

        public CategoryAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Category read(JsonReader reader) throws IOException {
            // parseCategory reads exactly one value using this adapter's stored Gson.
            return ParseUtils.parseCategory(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Category value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves Channel, and ChannelList has its own adapter.
     */
    public static class ChannelAdapter extends TypeAdapter<Channel> {

        public final Gson mGson;

        public ChannelAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Channel read(JsonReader reader) throws IOException {
            // The reader must be positioned at a Channel value before this call.
            return ParseUtils.parseChannel(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Channel value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class VideoFile, which is not a match for Video at the
     * factory.
     */
    public static class VideoFileAdapter extends TypeAdapter<VideoFile> {

        public final Gson mGson;

        public VideoFileAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VideoFile read(JsonReader reader) throws IOException {
            // Only the reader and stored Gson reach parseVideoFile.
            return ParseUtils.parseVideoFile(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VideoFile value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves a single Interaction. InteractionCollection has its own branch.
     */
    public static class InteractionAdapter extends TypeAdapter<Interaction> {

        public final Gson mGson;

        public InteractionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Interaction read(JsonReader reader) throws IOException {
            // parseInteraction's result is returned as it is, with no wrapping or null check.
            return ParseUtils.parseInteraction(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Interaction value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class UserList. Single users use UserAdapter.
     */
    public static class UserListAdapter extends TypeAdapter<UserList> {

        public final Gson mGson;

        public UserListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public UserList read(JsonReader reader) throws IOException {
            // Reading starts at the current token and is delegated to parseUserList.
            return ParseUtils.parseUserList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, UserList value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves a single Comment, and CommentList is matched separately.
     */
    public static class CommentAdapter extends TypeAdapter<Comment> {

        public final Gson mGson;

        public CommentAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Comment read(JsonReader reader) throws IOException {
            // The reader must be positioned at the start of one Comment value.
            return ParseUtils.parseComment(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Comment value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles Tag through parseTag and the Tag write overload.
     */
    public static class TagAdapter extends TypeAdapter<Tag> {

        public final Gson mGson;

        public TagAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Tag read(JsonReader reader) throws IOException {
            // No state is kept between reads, so one Tag adapter can serve repeated calls.
            return ParseUtils.parseTag(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Tag value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class UserBadge, which is distinct from User at the factory.
     */
    public static class UserBadgeAdapter extends TypeAdapter<UserBadge> {

        public final Gson mGson;

        public UserBadgeAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public UserBadge read(JsonReader reader) throws IOException {
            // parseUserBadge receives the stored Gson together with the reader.
            return ParseUtils.parseUserBadge(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, UserBadge value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles StatsCollection. A subclass would get no adapter from this factory.
     */
    public static class StatsCollectionAdapter extends TypeAdapter<StatsCollection> {

        public final Gson mGson;

        public StatsCollectionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public StatsCollection read(JsonReader reader) throws IOException {
            // Any exception from parseStatsCollection passes through unchanged.
            return ParseUtils.parseStatsCollection(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, StatsCollection value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves Play from the playback package. PlayProgress has a separate branch.
     */
    public static class PlayAdapter extends TypeAdapter<Play> {

        public final Gson mGson;

        public PlayAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Play read(JsonReader reader) throws IOException {
            // Reading starts at the reader's current token and goes through parsePlay.
            return ParseUtils.parsePlay(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Play value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class Space.
     */
    public static class SpaceAdapter extends TypeAdapter<Space> {

        public final Gson mGson;

        public SpaceAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Space read(JsonReader reader) throws IOException {
            // The result of parseSpace is returned with no further checks.
            return ParseUtils.parseSpace(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Space value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves VimeoAccount through parseVimeoAccount and its write overload.
     */
    public static class VimeoAccountAdapter extends TypeAdapter<VimeoAccount> {

        public final Gson mGson;

        public VimeoAccountAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VimeoAccount read(JsonReader reader) throws IOException {
            // The reader must stand at the start of a VimeoAccount value.
            return ParseUtils.parseVimeoAccount(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VimeoAccount value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles ConnectionCollection, which is distinct from Connection at the factory.
     */
    public static class ConnectionCollectionAdapter extends TypeAdapter<ConnectionCollection> {

        public final Gson mGson;

        public ConnectionCollectionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public ConnectionCollection read(JsonReader reader) throws IOException {
            // parseConnectionCollection is called with this adapter's Gson, not a newly built one.
            return ParseUtils.parseConnectionCollection(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, ConnectionCollection value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class Recommendation.
     */
    public static class RecommendationAdapter extends TypeAdapter<Recommendation> {

        public final Gson mGson;

        public RecommendationAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Recommendation read(JsonReader reader) throws IOException {
            // Parsing is fully delegated to parseRecommendation, and its exceptions propagate.
            return ParseUtils.parseRecommendation(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Recommendation value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles Website through parseWebsite and the Website write overload.
     */
    public static class WebsiteAdapter extends TypeAdapter<Website> {

        public final Gson mGson;

        public WebsiteAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Website read(JsonReader reader) throws IOException {
            // One Website value is read from the current reader position.
            return ParseUtils.parseWebsite(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Website value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves Preferences. VideosPreference is a different class with its own adapter.
     */
    public static class PreferencesAdapter extends TypeAdapter<Preferences> {

        public final Gson mGson;

        public PreferencesAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Preferences read(JsonReader reader) throws IOException {
            // parsePreferences's result is returned unchanged.
            return ParseUtils.parsePreferences(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Preferences value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles VideoLog from the playback package. It is matched only by its exact
     * class.
     */
    public static class VideoLogAdapter extends TypeAdapter<VideoLog> {

        public final Gson mGson;

        public VideoLogAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VideoLog read(JsonReader reader) throws IOException {
            // The reader must be positioned at a VideoLog value.
            return ParseUtils.parseVideoLog(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VideoLog value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves UploadQuota, which is separate from Quota at the factory.
     */
    public static class UploadQuotaAdapter extends TypeAdapter<UploadQuota> {

        public final Gson mGson;

        public UploadQuotaAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public UploadQuota read(JsonReader reader) throws IOException {
            // Reading goes through parseUploadQuota with the stored Gson.
            return ParseUtils.parseUploadQuota(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, UploadQuota value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles VodList. Single VodItem values use VodItemAdapter.
     */
    public static class VodListAdapter extends TypeAdapter<VodList> {

        public final Gson mGson;

        public VodListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VodList read(JsonReader reader) throws IOException {
            // parseVodList reads from the current token, and errors propagate unchanged.
            return ParseUtils.parseVodList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VodList value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves FacetOption from the search package.
     */
    public static class FacetOptionAdapter extends TypeAdapter<FacetOption> {

        public final Gson mGson;

        public FacetOptionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public FacetOption read(JsonReader reader) throws IOException {
            // One FacetOption is read at the reader's current position.
            return ParseUtils.parseFacetOption(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, FacetOption value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the exact class Group.
     */
    public static class GroupAdapter extends TypeAdapter<Group> {

        public final Gson mGson;

        public GroupAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Group read(JsonReader reader) throws IOException {
            // parseGroup is given the Gson this adapter was created with.
            return ParseUtils.parseGroup(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Group value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves Privacy through parsePrivacy and the Privacy write overload.
     */
    public static class PrivacyAdapter extends TypeAdapter<Privacy> {

        public final Gson mGson;

        public PrivacyAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Privacy read(JsonReader reader) throws IOException {
            // The reader must stand at the start of a Privacy value.
            return ParseUtils.parsePrivacy(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Privacy value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles a single SearchFacet. SearchFacetCollection has its own branch.
     */
    public static class SearchFacetAdapter extends TypeAdapter<SearchFacet> {

        public final Gson mGson;

        public SearchFacetAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public SearchFacet read(JsonReader reader) throws IOException {
            // parseSearchFacet's result is returned as it is.
            return ParseUtils.parseSearchFacet(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, SearchFacet value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves SearchResponse, which is separate from SearchResult at the factory.
     */
    public static class SearchResponseAdapter extends TypeAdapter<SearchResponse> {

        public final Gson mGson;

        public SearchResponseAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public SearchResponse read(JsonReader reader) throws IOException {
            // Reading is delegated to parseSearchResponse, starting at the current token.
            return ParseUtils.parseSearchResponse(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, SearchResponse value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles the outer class VodItem only. VodItem.Publish is served by
     * PublishAdapter.
     */
    public static class VodItemAdapter extends TypeAdapter<VodItem> {

        public final Gson mGson;

        public VodItemAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VodItem read(JsonReader reader) throws IOException {
            // parseVodItem receives the stored Gson, so nested lookups use the same factories.
            return ParseUtils.parseVodItem(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VodItem value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves VideosPreference, which is distinct from Preferences.
     */
    public static class VideosPreferenceAdapter extends TypeAdapter<VideosPreference> {

        public final Gson mGson;

        public VideosPreferenceAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VideosPreference read(JsonReader reader) throws IOException {
            // One VideosPreference value is read at the reader's position.
            return ParseUtils.parseVideosPreference(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VideosPreference value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles PictureResource, which is not a match for Picture at the factory.
     */
    public static class PictureResourceAdapter extends TypeAdapter<PictureResource> {

        public final Gson mGson;

        public PictureResourceAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public PictureResource read(JsonReader reader) throws IOException {
            // Reading goes through parsePictureResource, and its exceptions propagate.
            return ParseUtils.parsePictureResource(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, PictureResource value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves a single FeedItem. FeedList is matched separately.
     */
    public static class FeedItemAdapter extends TypeAdapter<FeedItem> {

        public final Gson mGson;

        public FeedItemAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public FeedItem read(JsonReader reader) throws IOException {
            // parseFeedItem's result is returned with no null check.
            return ParseUtils.parseFeedItem(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, FeedItem value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * VodItem.Publish is a nested class with its own Class object. The factory matches it
     * separately from VodItem, so neither adapter ever receives the other's type.
     */
    public static class PublishAdapter extends TypeAdapter<VodItem.Publish> {

        /**
         * This field is assigned once in the constructor and passed to parsePublish and write on
         * each call.
         */
        public final Gson mGson;

        public PublishAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public VodItem.Publish read(JsonReader reader) throws IOException {
            // The reader must be positioned at a VodItem.Publish value, not at the enclosing
            // VodItem.
            return ParseUtils.parsePublish(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, VodItem.Publish value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles PlayProgress, which is separate from Play at the factory.
     */
    public static class PlayProgressAdapter extends TypeAdapter<PlayProgress> {

        public final Gson mGson;

        public PlayProgressAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public PlayProgress read(JsonReader reader) throws IOException {
            // Reading is delegated to parsePlayProgress with the stored Gson.
            return ParseUtils.parsePlayProgress(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, PlayProgress value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves ChannelList. Single channels use ChannelAdapter.
     */
    public static class ChannelListAdapter extends TypeAdapter<ChannelList> {

        public final Gson mGson;

        public ChannelListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public ChannelList read(JsonReader reader) throws IOException {
            // One ChannelList value is read starting at the current token.
            return ParseUtils.parseChannelList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, ChannelList value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles PictureCollection, which is distinct from Picture and PictureResource.
     */
    public static class PictureCollectionAdapter extends TypeAdapter<PictureCollection> {

        public final Gson mGson;

        public PictureCollectionAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public PictureCollection read(JsonReader reader) throws IOException {
            // parsePictureCollection's result is returned unchanged.
            return ParseUtils.parsePictureCollection(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, PictureCollection value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves the exact class Metadata.
     */
    public static class MetadataAdapter extends TypeAdapter<Metadata> {

        public final Gson mGson;

        public MetadataAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Metadata read(JsonReader reader) throws IOException {
            // The reader must stand at a Metadata value, and errors from parseMetadata propagate.
            return ParseUtils.parseMetadata(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Metadata value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter handles Drm from the playback package.
     */
    public static class DrmAdapter extends TypeAdapter<Drm> {

        public final Gson mGson;

        public DrmAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public Drm read(JsonReader reader) throws IOException {
            // Reading goes through parseDrm using this adapter's Gson.
            return ParseUtils.parseDrm(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, Drm value) throws IOException {
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * This adapter serves CommentList. Single comments use CommentAdapter.
     */
    public static class CommentListAdapter extends TypeAdapter<CommentList> {

        public final Gson mGson;

        public CommentListAdapter(Gson gson) {
            mGson = gson;
        }

        @Override
        public CommentList read(JsonReader reader) throws IOException {
            // One CommentList is read at the reader's current position.
            return ParseUtils.parseCommentList(mGson, reader);
        }

        @Override
        public void write(JsonWriter writer, CommentList value) throws IOException {
            // The static type CommentList selects the write overload at compile time.
            ParseUtils.write(mGson, writer, value);
        }
    }
    /**
     * Stateless factory that maps an exact model class to its adapter. To add a model, write an
     * adapter class and also add a branch to create. An adapter with no branch is never returned
     * by this factory.
     */
    public static class Factory implements TypeAdapterFactory {
        /**
         * The factory has no fields, so one instance can be registered on any number of
         * GsonBuilder instances.
         */
        public Factory() {
        }
        /**
         * Gson calls this for a requested type only when no earlier factory has produced an
         * adapter for it. Gson caches the result per type, so building a new adapter on each call
         * does not repeat for later lookups of the same type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the raw class is compared and type arguments are ignored. A request for
            // List<Video> has the raw type List and falls through to null. Gson's collection
            // adapter then asks for Video separately, and that request lands here.
            Class<?> rawType = type.getRawType();
            // Matching uses identity with ==, not isAssignableFrom. A subclass of any listed model
            // therefore gets no adapter here and falls through to null. Each class appears in only
            // one branch, so the order of branches changes only how many comparisons are made,
            // never which adapter is chosen.
            if (rawType == Connection.class) {
                // This unchecked cast holds because rawType equals Connection.class, which means
                // the erasure of T is Connection. The same reasoning covers every cast below.
                return (TypeAdapter<T>) new ConnectionAdapter(gson);
            }
            // VideoList is a separate class from Video, so each has its own identity check and
            // adapter.
            if (rawType == VideoList.class) {
                return (TypeAdapter<T>) new VideoListAdapter(gson);
            }
            if (rawType == User.class) {
                return (TypeAdapter<T>) new UserAdapter(gson);
            }
            if (rawType == SearchFacetCollection.class) {
                return (TypeAdapter<T>) new SearchFacetCollectionAdapter(gson);
            }
            if (rawType == InteractionCollection.class) {
                return (TypeAdapter<T>) new InteractionCollectionAdapter(gson);
            }
            if (rawType == Email.class) {
                return (TypeAdapter<T>) new EmailAdapter(gson);
            }
            if (rawType == PinCodeInfo.class) {
                return (TypeAdapter<T>) new PinCodeInfoAdapter(gson);
            }
            if (rawType == Picture.class) {
                return (TypeAdapter<T>) new PictureAdapter(gson);
            }
            if (rawType == Paging.class) {
                return (TypeAdapter<T>) new PagingAdapter(gson);
            }
            if (rawType == Quota.class) {
                return (TypeAdapter<T>) new QuotaAdapter(gson);
            }
            if (rawType == CategoryList.class) {
                return (TypeAdapter<T>) new CategoryListAdapter(gson);
            }
            if (rawType == FeedList.class) {
                return (TypeAdapter<T>) new FeedListAdapter(gson);
            }
            // Video has its own branch. VideoFile, VideoLog, VideoList and VideosPreference never
            // match here because == compares exact classes.
            if (rawType == Video.class) {
                return (TypeAdapter<T>) new VideoAdapter(gson);
            }
            if (rawType == SearchResult.class) {
                return (TypeAdapter<T>) new SearchResultAdapter(gson);
            }
            if (rawType == Embed.class) {
                return (TypeAdapter<T>) new EmbedAdapter(gson);
            }
            if (rawType == Category.class) {
                return (TypeAdapter<T>) new CategoryAdapter(gson);
            }
            if (rawType == Channel.class) {
                return (TypeAdapter<T>) new ChannelAdapter(gson);
            }
            if (rawType == VideoFile.class) {
                return (TypeAdapter<T>) new VideoFileAdapter(gson);
            }
            if (rawType == Interaction.class) {
                return (TypeAdapter<T>) new InteractionAdapter(gson);
            }
            if (rawType == UserList.class) {
                return (TypeAdapter<T>) new UserListAdapter(gson);
            }
            if (rawType == Comment.class) {
                return (TypeAdapter<T>) new CommentAdapter(gson);
            }
            if (rawType == Tag.class) {
                return (TypeAdapter<T>) new TagAdapter(gson);
            }
            if (rawType == UserBadge.class) {
                return (TypeAdapter<T>) new UserBadgeAdapter(gson);
            }
            if (rawType == StatsCollection.class) {
                return (TypeAdapter<T>) new StatsCollectionAdapter(gson);
            }
            if (rawType == Play.class) {
                return (TypeAdapter<T>) new PlayAdapter(gson);
            }
            // Each branch passes along the Gson that asked, so every adapter works with the Gson
            // instance requesting it.
            if (rawType == Space.class) {
                return (TypeAdapter<T>) new SpaceAdapter(gson);
            }
            if (rawType == VimeoAccount.class) {
                return (TypeAdapter<T>) new VimeoAccountAdapter(gson);
            }
            if (rawType == ConnectionCollection.class) {
                return (TypeAdapter<T>) new ConnectionCollectionAdapter(gson);
            }
            if (rawType == Recommendation.class) {
                return (TypeAdapter<T>) new RecommendationAdapter(gson);
            }
            if (rawType == Website.class) {
                return (TypeAdapter<T>) new WebsiteAdapter(gson);
            }
            if (rawType == Preferences.class) {
                return (TypeAdapter<T>) new PreferencesAdapter(gson);
            }
            if (rawType == VideoLog.class) {
                return (TypeAdapter<T>) new VideoLogAdapter(gson);
            }
            if (rawType == UploadQuota.class) {
                return (TypeAdapter<T>) new UploadQuotaAdapter(gson);
            }
            if (rawType == VodList.class) {
                return (TypeAdapter<T>) new VodListAdapter(gson);
            }
            if (rawType == FacetOption.class) {
                return (TypeAdapter<T>) new FacetOptionAdapter(gson);
            }
            if (rawType == Group.class) {
                return (TypeAdapter<T>) new GroupAdapter(gson);
            }
            if (rawType == Privacy.class) {
                return (TypeAdapter<T>) new PrivacyAdapter(gson);
            }
            if (rawType == SearchFacet.class) {
                return (TypeAdapter<T>) new SearchFacetAdapter(gson);
            }
            if (rawType == SearchResponse.class) {
                return (TypeAdapter<T>) new SearchResponseAdapter(gson);
            }
            // This branch matches only the outer VodItem class. The nested Publish class is
            // checked further down.
            if (rawType == VodItem.class) {
                return (TypeAdapter<T>) new VodItemAdapter(gson);
            }
            if (rawType == VideosPreference.class) {
                return (TypeAdapter<T>) new VideosPreferenceAdapter(gson);
            }
            if (rawType == PictureResource.class) {
                return (TypeAdapter<T>) new PictureResourceAdapter(gson);
            }
            if (rawType == FeedItem.class) {
                return (TypeAdapter<T>) new FeedItemAdapter(gson);
            }
            // VodItem.Publish.class is its own Class object, so this check cannot be reached by a
            // request for VodItem.
            if (rawType == VodItem.Publish.class) {
                return (TypeAdapter<T>) new PublishAdapter(gson);
            }
            if (rawType == PlayProgress.class) {
                return (TypeAdapter<T>) new PlayProgressAdapter(gson);
            }
            if (rawType == ChannelList.class) {
                return (TypeAdapter<T>) new ChannelListAdapter(gson);
            }
            if (rawType == PictureCollection.class) {
                return (TypeAdapter<T>) new PictureCollectionAdapter(gson);
            }
            if (rawType == Metadata.class) {
                return (TypeAdapter<T>) new MetadataAdapter(gson);
            }
            if (rawType == Drm.class) {
                return (TypeAdapter<T>) new DrmAdapter(gson);
            }
            // This is the last branch. A class not listed above reaches the null return below.
            if (rawType == CommentList.class) {
                return (TypeAdapter<T>) new CommentListAdapter(gson);
            }
            // Returning null tells Gson this factory does not handle the type, and Gson goes on to
            // the next registered factory. It must not throw here, or lookups for every unlisted
            // type would fail.
            return null;
        }
    }
    /**
     * Writes one value using whatever adapter Gson resolves for the class. If this factory is
     * registered, a listed model class resolves to its adapter from this factory. Because the
     * adapter is chosen from the Class argument and not from value.getClass(), a subclass instance
     * is written as the declared type.
     */
    @SuppressWarnings("unchecked")
    public static <T> void write(Gson gson, Class<T> type, JsonWriter writer, T value) throws IOException {
        // The adapter is looked up on every call. A registered Factory supplies a model's adapter,
        // and other classes get whatever adapter Gson builds.
        gson.getAdapter(type).write(writer, value);
    }
    /**
     * Reads the elements of a JSON array that is already open. The caller must call beginArray
     * before this and endArray after it, because this method consumes neither bracket. For
     * example, given [a, b] with the opening bracket already consumed, it returns a list of two
     * elements and leaves the reader just before the closing bracket. An empty array yields an
     * empty list, never null.
     */
    public static <T> ArrayList<T> readList(Gson gson, Class<T> cls, JsonReader reader) throws IOException {
        // A concrete ArrayList is created for each call, so callers own the returned list.
        ArrayList<T> list = new ArrayList<>();
        // The adapter is looked up once, before the loop, not once per element. Because it comes
        // from a Class, any generic type arguments of T are lost.
        TypeAdapter<T> adapter = gson.getAdapter(cls);
        // hasNext is false at the end of the current array or object. Called inside an object
        // instead of an array, the first element read would meet a property name and fail. If any
        // element fails, the IOException propagates and the partly filled list is discarded.
        while (reader.hasNext()) {
            // Each read consumes exactly one element and advances the reader to the next element
            // or to the closing bracket.
            list.add(adapter.read(reader));
        }
        return list;
    }
    /**
     * Reads exactly one value at the reader's current position and leaves the reader just after
     * it. Because the adapter is chosen from a Class, any type arguments are dropped.
     */
    public static <T>T read(Gson gson, Class<T> cls, JsonReader reader) throws IOException {
        // The lookup runs on each call. Gson's per-type cache keeps this from building a new
        // adapter every time.
        return gson.getAdapter(cls).read(reader);
    }
    /**
     * Writes the elements back to back with no brackets around them. The caller must open the
     * array with beginArray and close it with endArray. Without them, a second element would be a
     * second top-level value, which a non-lenient JsonWriter refuses. An empty list writes
     * nothing.
     */
    public static <T> void writeList(Gson gson, Class<T> cls, JsonWriter writer, ArrayList<T> arrayList) throws IOException {
        // The adapter is resolved once from cls and reused for every element, so a subclass
        // element is written as cls.
        TypeAdapter<T> adapter = gson.getAdapter(cls);
        // A null arrayList throws NullPointerException here from the enhanced for loop. Null
        // elements are passed to the adapter unchanged.
        for(T elem : arrayList) {
            // Each element is written as a separate value inside whatever array the caller has
            // opened.
            adapter.write(writer, elem);
        }

    }
}
