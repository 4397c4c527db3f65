/*
 * Serializable bag of analytics fields for one event. Each constructor fills a fixed subset and
 * leaves every other field null or false. The fluent setters return this, so a caller can build an
 * event in a chain, as FeedCardTracker.trackCardView does, and a later setter overwrites an
 * earlier value. dispatchEvent reads the location, name, feed item id and content id to decide
 * where the event goes.
 */
package analytics.tracking;

import java.io.Serializable;

public class TrackingEvent implements Serializable{
    /**
     * Fields are public and also reachable through setters and getters, so a field may change
     * after the event is built.
     */
    public String location;
    public String eventName;
    public String category;
    public String trackingId;
    public String contentId;
    public String feedItemId;
    /**
     * Kept as text; trackCardView passes String.valueOf of the card index, for example "3".
     */
    public String position;
    public String title;
    public String sourceType;
    public String origin;
    public String label;
    public String description;
    public String channelId;
    public String token;
    /**
     * featured and selected default to false when a constructor does not set them.
     */
    public boolean featured;
    public boolean selected;

    /**
     * Argument order is location, name, content id, feed item id, title, origin, position,
     * category, so title and origin come before position, unlike the field order; a swapped pair
     * compiles but lands in the wrong field.
     */
    public TrackingEvent(String location, String eventName, String contentId, String feedItemId, String title, String origin, String position, String category, boolean featured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.position = position;
        this.category = category;
        this.title = title;
        this.origin = origin;
        this.featured = featured;
    }

    /**
     * Same order as the nine-argument form, with label and description inserted before featured;
     * trackingId, sourceType, channelId, token and selected stay unset.
     */
    public TrackingEvent(String location, String eventName, String contentId, String feedItemId, String title, String origin, String position, String category, String label, String description, boolean featured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.position = position;
        this.category = category;
        this.label = label;
        this.description = description;
        this.title = title;
        this.origin = origin;
        this.featured = featured;
    }

    /**
     * Sets only location and position; the event name stays null, so dispatchEvent would send it
     * as a content view.
     */
    public TrackingEvent(String location, String position) {
        this.location = location;
        this.position = position;
    }

    /** The event with the id it is tracked under (such as the profile's). */
    public TrackingEvent(String location, String eventName, String trackingId) {
        this.location = location;
        this.eventName = eventName;
        this.trackingId = trackingId;
    }

    public TrackingEvent(String origin){
        this.origin = origin;
    }

    /**
     * Empty event, to be filled through the setters.
     */
    public TrackingEvent(){}

    public TrackingEvent setLocation(String location) {
        this.location = location;
        return this;
    }

    public TrackingEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public TrackingEvent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public TrackingEvent setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
        return this;
    }

    public TrackingEvent setPosition(String position) {
        this.position = position;
        return this;
    }

    public TrackingEvent setCategory(String category) {
        this.category = category;
        return this;
    }

    public TrackingEvent setTitle(String title) {
        this.title = title;
        return this;
    }

    public TrackingEvent setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public TrackingEvent setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public TrackingEvent setLabel(String label) {
        this.label = label;
        return this;
    }

    public TrackingEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public TrackingEvent setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public TrackingEvent setTrackingId(String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    public TrackingEvent setToken(String token) {
        this.token = token;
        return this;
    }

    public TrackingEvent setFeatured(boolean featured) {
        this.featured = featured;
        return this;
    }

    public TrackingEvent setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * Getters return each field as stored, with no defaults, so an unset text field reads as null.
     */
    public String getTitle() {
        return title;
    }

    public String getOrigin() {
        return origin;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getLocation() {
        return location;
    }

    public String getPosition() {
        return position;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getToken() {
        return token;
    }
}
