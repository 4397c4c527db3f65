/*
 * Turns model objects and lists into strings and back so they can be stored as text columns; most
 * types have a toString and fromString pair meant to round-trip. Nearly every converter maps null
 * to null in both directions and otherwise writes JSON, using JsonUtil for single objects and
 * string lists, and a new Gson with a TypeToken for typed lists. The integer set is the exception:
 * it uses comma-separated text and turns null or empty input into an empty set.
 */
package com.weldatra.advodroid.dataprovider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.PublishingConfiguration;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.channels.LandingPageTab;
import com.weldatra.advodroid.api.model.channels.UploadedImageForChannel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerAttributesModel;
import com.weldatra.advodroid.model.Program;

import app.web.JsonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import profile.model.FormField;
import profile.model.Group;

public class RoomTypeConverter {
  public String serializeList(List<String> list) {
    if (list == null) {
      return null;
    }
    return JsonUtil.toJson(list);
  }

  public List<String> stringListFromString(String str) {
    if (str == null) {
      return null;
    }
    // The anonymous TypeToken subclass keeps the full List<String> type after erasure, so parsing
    // yields a list of strings rather than an untyped list.
    return JsonUtil.fromJson(str, new TypeToken<List<String>>() {
    }.getType());
  }

  //button converters.
  public ApiButtonModel apiButtonFromString(String str) {
    if (str == null) {
      return null;
    }
    // A plain class literal is enough for a non-generic type; no TypeToken is needed.
    return JsonUtil.fromJson(str, ApiButtonModel.class);
  }

  public String apiButtonToString(ApiButtonModel apiButtonModel) {
    if (apiButtonModel == null) {
      return null;
    }
    return JsonUtil.toJson(apiButtonModel);
  }

  public String apiButtonListToString(List<ApiButtonModel> list) {
    if (list == null) {
      return null;
    }
    // The explicit list type tells Gson which element type to serialize. No fromString counterpart
    // for this list is defined in this class.
    return new Gson().toJson(list, new TypeToken<List<ApiButtonModel>>() {
    }.getType());
  }


  public com.weldatra.advodroid.api.model.iaction.Request requestFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, com.weldatra.advodroid.api.model.iaction.Request.class);
  }

  public String requestToString(com.weldatra.advodroid.api.model.iaction.Request request) {
    if (request == null) {
      return null;
    }
    return JsonUtil.toJson(request);
  }

  public Action actionFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, Action.class);
  }

  public String actionToString(Action action) {
    if (action == null) {
      return null;
    }
    return JsonUtil.toJson(action);
  }

  public String uploadedImageToString(UploadedImageForChannel uploadedImageForChannel) {
    if (uploadedImageForChannel == null) {
      return null;
    }
    return JsonUtil.toJson(uploadedImageForChannel);
  }

  public UploadedImageForChannel uploadedImageFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, UploadedImageForChannel.class);
  }

  public Program programFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, Program.class);
  }

  public String programToString(Program program) {
    if (program == null) {
      return null;
    }
    return JsonUtil.toJson(program);
  }

  public List<LandingPageTab> landingPageTabsFromString(String str) {
    if (str == null) {
      return null;
    }
    // Without the TypeToken, Gson would build a list of generic maps instead of LandingPageTab
    // objects.
    return new Gson().fromJson(str, new TypeToken<List<LandingPageTab>>() {
    }.getType());
  }

  public String landingPageTabsToString(List<LandingPageTab> list) {
    if (list == null) {
      return null;
    }
    return new Gson().toJson(list, new TypeToken<List<LandingPageTab>>() {
    }.getType());
  }

  public HashSet<Integer> integerSetFromString(String str) {
    HashSet<Integer> hashSet = new HashSet<>();
    // Null and empty text both give an empty, non-null set, unlike the other converters, which
    // return null.
    if (str == null || str.isEmpty()) {
      return hashSet;
    }
    // String.split drops trailing empty strings, so the trailing comma written by
    // integerSetToString causes no empty part: "3,7," splits to ["3","7"]. A leading comma or a
    // space, as in ",3" or "3, 7", leaves a part that parseInt rejects with NumberFormatException.
    String[] split = str.split(",");
    Integer[] numArr = new Integer[split.length];
    for (int i = 0; i < split.length; i++) {
      numArr[i] = Integer.parseInt(split[i]);
    }
    // Going through a set drops duplicates, so "3,3," reads back as {3}.
    hashSet.addAll(Arrays.asList(numArr));
    return hashSet;
  }

  public String integerSetToString(HashSet<Integer> hashSet) {
    // Every element is followed by a comma, the last one too: {3, 7} gives "3,7," in the set's
    // iteration order, and an empty set gives "", which reads back as an empty set. A null set is
    // not checked and throws at iterator().
    StringBuilder sb = new StringBuilder();
    Iterator it = hashSet.iterator();
    while (it.hasNext()) {
      sb.append(((Integer) it.next()).intValue());
      sb.append(",");
    }
    return sb.toString();
  }

  public String publishingConfigurationToString(PublishingConfiguration publishingConfiguration) {
    if (publishingConfiguration == null) {
      return null;
    }
    return JsonUtil.toJson(publishingConfiguration);
  }

  public PublishingConfiguration publishingConfigurationFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, PublishingConfiguration.class);
  }

  /**
   * Pairs with profileFieldsFromString; both use the same List<FormField> type so a stored
   * column reads back into FormField items.
   */
  public String profileFieldsToString(List<FormField> list) {
    if (list == null) {
      return null;
    }
    return new Gson().toJson(list, new TypeToken<List<FormField>>() {
    }.getType());
  }

  public List<FormField> profileFieldsFromString(String list) {
    if (list == null) {
      return null;
    }
    // Passing the same List<FormField> type as profileFieldsToString makes the stored JSON read
    // back as FormField items.
    return new Gson().fromJson(list, new TypeToken<List<FormField>>() {
    }.getType());
  }

  public String groupsToString(List<Group> list) {
    if (list == null) {
      return null;
    }
    return new Gson().toJson(list, new TypeToken<List<Group>>() {
    }.getType());
  }

  public List<Group> groupsFromString(String list) {
    if (list == null) {
      return null;
    }
    // Same TypeToken pattern as the groups writer, so elements come back as Group objects.
    return new Gson().fromJson(list, new TypeToken<List<Group>>() {
    }.getType());
  }


  //assistant message
  public AssistantMessageApiModel assistantMessageFromString(String str) {
    if (str == null) {
      return null;
    }
    // The whole message is kept as one JSON string and rebuilt with JsonUtil.
    return JsonUtil.fromJson(str, AssistantMessageApiModel.class);
  }

  public String assistantMessageToString(AssistantMessageApiModel assistantMessageApiModel) {
    if (assistantMessageApiModel == null) {
      return null;
    }
    return JsonUtil.toJson(assistantMessageApiModel);
  }

  public AvatarInfo avatarInfoFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, AvatarInfo.class);
  }

  public String avatarInfoToString(AvatarInfo avatarInfo) {
    if (avatarInfo == null) {
      return null;
    }
    return JsonUtil.toJson(avatarInfo);
  }

  //feed
  public Attributes attributesFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, Attributes.class);
  }

  public String attributesToString(Attributes attributes) {
    if (attributes == null) {
      return null;
    }
    return JsonUtil.toJson(attributes);
  }

  //bootstrap item
  public String bootStrapItemToString(AssistantBootStrapItem assistantBootStrapItem) {
    if (assistantBootStrapItem == null) {
      return null;
    }
    // A bootstrap item is stored whole as JSON, using the same JsonUtil path as its reader below.
    return JsonUtil.toJson(assistantBootStrapItem);
  }

  public AssistantBootStrapItem bootStrapItemFromString(String str) {
    if (str == null) {
      return null;
    }
    return JsonUtil.fromJson(str, AssistantBootStrapItem.class);
  }


  //sticker attributes
  public String stickerAttributesToString(StickerAttributesModel stickerAttributesModel) {
    if (stickerAttributesModel == null) {
      return null;
    }
    return JsonUtil.toJson(stickerAttributesModel);
  }

  public StickerAttributesModel stickerAttributesFromString(String str) {
    if (str == null) {
      return null;
    }
    // Empty text is not treated as null here; it goes straight to JsonUtil.
    return JsonUtil.fromJson(str, StickerAttributesModel.class);
  }
}
