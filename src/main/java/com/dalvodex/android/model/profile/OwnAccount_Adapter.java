/*
 * Maps OwnAccount objects to and from rows of the OwnAccount SQLite table for the DBFlow ORM.
 * Writes go through bindToInsertValues or bindToInsertStatement, which turn every field into a
 * column value. Reads go through loadFromCursor, which fills an existing model from the current
 * cursor row. The four converter fields are shared by both directions: each turns a complex field
 * into a single text column and back again. The column order in the insert SQL, the statement bind
 * positions and the table's column list must stay in step; adding or moving a column means editing
 * all of them together.
 */
package com.dalvodex.android.model.profile;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalvodex.android.db.converters.EroticGalleryConverter;
import com.dalvodex.android.db.converters.LocalizedProfileConverter;
import com.dalvodex.android.db.converters.ProfileConverter;
import com.dalvodex.android.db.converters.StringListConverter;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Maps {@link OwnAccount} to the OwnAccount table.
 */
public final class OwnAccount_Adapter extends ModelAdapter<OwnAccount> {
  /**
   * Converter for TypeConverter field galleryPhotoUrls
   */
  private final StringListConverter typeConverterStringListConverter = new StringListConverter();

  /**
   * Converter for TypeConverter field eroticGallery
   */
  private final EroticGalleryConverter typeConverterEroticGalleryConverter = new EroticGalleryConverter();

  /**
   * Converter for TypeConverter field profile
   */
  private final ProfileConverter typeConverterProfileConverter = new ProfileConverter();

  /**
   * Converter for TypeConverter field localizedProfile
   */
  private final LocalizedProfileConverter typeConverterLocalizedProfileConverter = new LocalizedProfileConverter();

  /**
   * Only the database definition is passed to the base adapter. The converter instances are built
   * once per adapter by the field initializers and reused for every row written or read.
   */
  public OwnAccount_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OwnAccount> getModelClass() {
    return OwnAccount.class;
  }

  /**
   * The property list comes from the companion OwnAccount_Table class. getProperty below also
   * resolves column names through that same class.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return OwnAccount_Table.getAllColumnProperties();
  }

  /**
   * Fills a ContentValues keyed by each column's cursor key. Every one of the 22 columns is always
   * written, as a value or as an explicit NULL, so a later update or insert never keeps a stale
   * value for a field the model has cleared.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, OwnAccount model) {
    // Nullable strings follow one pattern: put the value if present, otherwise putNull, so a null
    // field becomes a NULL column rather than being left out.
    if (model.getEmail() != null) {
      values.put(OwnAccount_Table.email.getCursorKey(), model.getEmail());
    } else {
      values.putNull(OwnAccount_Table.email.getCursorKey());
    }

    // Booleans are stored as INTEGER 1 or 0. loadFromCursor reads them back as true only when the
    // stored value is exactly 1.
    values.put(OwnAccount_Table.ppm.getCursorKey(), model.isPpm() ? 1 : 0);
    values.put(OwnAccount_Table.fpm.getCursorKey(), model.isFpm() ? 1 : 0);
    // registered is written with no null branch, unlike the string columns, and is stored as a
    // number.
    values.put(OwnAccount_Table.registered.getCursorKey(), model.getRegistered());
    values.put(OwnAccount_Table.stayOnPP3.getCursorKey(), model.isStayOnPP3() ? 1 : 0);
    values.put(OwnAccount_Table.confirmed.getCursorKey(), model.isConfirmed() ? 1 : 0);
    if (model.getProfilePhotoPlaceholderUrl() != null) {
      values.put(OwnAccount_Table.profilePhotoPlaceholderUrl.getCursorKey(), model.getProfilePhotoPlaceholderUrl());
    } else {
      values.putNull(OwnAccount_Table.profilePhotoPlaceholderUrl.getCursorKey());
    }

    values.put(OwnAccount_Table.hasUploadedImage.getCursorKey(), model.isHasUploadedImage() ? 1 : 0);
    values.put(OwnAccount_Table.hasEmailNotificationAllowed.getCursorKey(), model.isHasEmailNotificationAllowed() ? 1 : 0);
    values.put(OwnAccount_Table.mobActive.getCursorKey(), model.isMobActive() ? 1 : 0);
    if (model.getBranch() != null) {
      values.put(OwnAccount_Table.branch.getCursorKey(), model.getBranch());
    } else {
      values.putNull(OwnAccount_Table.branch.getCursorKey());
    }

    if (model.getId() != null) {
      values.put(OwnAccount_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(OwnAccount_Table.id.getCursorKey());
    }

    if (model.getUserContactId() != null) {
      values.put(OwnAccount_Table.userContactId.getCursorKey(), model.getUserContactId());
    } else {
      values.putNull(OwnAccount_Table.userContactId.getCursorKey());
    }

    // The status enum is stored as the text of its constant name. A null status becomes NULL. The
    // name is parsed back with UserStatus.valueOf on read, so renaming an enum constant breaks
    // rows that are already stored.
    String refStatus = null;
    if (model.getStatus() != null) {
      refStatus = model.getStatus().name();
    }
    if (refStatus != null) {
      values.put(OwnAccount_Table.status.getCursorKey(), refStatus);
    } else {
      values.putNull(OwnAccount_Table.status.getCursorKey());
    }

    // Converter columns take two null checks. A null field skips the converter entirely, and a
    // null result from the converter is also stored as NULL. A non-null field therefore still ends
    // up as NULL if the converter produces nothing.
    String refProfile = null;
    if (model.getProfile() != null) {
      refProfile = typeConverterProfileConverter.getDBValue(model.getProfile());
    }
    if (refProfile != null) {
      values.put(OwnAccount_Table.profile.getCursorKey(), refProfile);
    } else {
      values.putNull(OwnAccount_Table.profile.getCursorKey());
    }

    if (model.getProfilePhotoUrl() != null) {
      values.put(OwnAccount_Table.profilePhotoUrl.getCursorKey(), model.getProfilePhotoUrl());
    } else {
      values.putNull(OwnAccount_Table.profilePhotoUrl.getCursorKey());
    }

    // The URL list is flattened into a single text value by StringListConverter. The same
    // converter instance turns it back into a list in loadFromCursor.
    String refGalleryPhotoUrls = null;
    if (model.getGalleryPhotoUrls() != null) {
      refGalleryPhotoUrls = typeConverterStringListConverter.getDBValue(model.getGalleryPhotoUrls());
    }
    if (refGalleryPhotoUrls != null) {
      values.put(OwnAccount_Table.galleryPhotoUrls.getCursorKey(), refGalleryPhotoUrls);
    } else {
      values.putNull(OwnAccount_Table.galleryPhotoUrls.getCursorKey());
    }

    // Same two-step conversion as the other converter columns, using EroticGalleryConverter.
    String refEroticGallery = null;
    if (model.getEroticGallery() != null) {
      refEroticGallery = typeConverterEroticGalleryConverter.getDBValue(model.getEroticGallery());
    }
    if (refEroticGallery != null) {
      values.put(OwnAccount_Table.eroticGallery.getCursorKey(), refEroticGallery);
    } else {
      values.putNull(OwnAccount_Table.eroticGallery.getCursorKey());
    }

    if (model.getContactName() != null) {
      values.put(OwnAccount_Table.contactName.getCursorKey(), model.getContactName());
    } else {
      values.putNull(OwnAccount_Table.contactName.getCursorKey());
    }

    values.put(OwnAccount_Table.hasApprovedImage.getCursorKey(), model.isHasApprovedImage() ? 1 : 0);
    values.put(OwnAccount_Table.isGlobalPermisionGranted.getCursorKey(), model.isGlobalPermisionGranted() ? 1 : 0);
    String refLocalizedProfile = null;
    if (model.getLocalizedProfile() != null) {
      refLocalizedProfile = typeConverterLocalizedProfileConverter.getDBValue(model.getLocalizedProfile());
    }
    if (refLocalizedProfile != null) {
      values.put(OwnAccount_Table.localizedProfile.getCursorKey(), refLocalizedProfile);
    } else {
      values.putNull(OwnAccount_Table.localizedProfile.getCursorKey());
    }

  }

  /**
   * Update values are built exactly like insert values, so an update also writes the id
   * primary-key column along with every other field.
   */
  @Override
  public final void bindToContentValues(ContentValues values, OwnAccount model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds the same 22 fields to a prepared statement, at 1-based placeholder positions offset by
   * start. Position start + n must be the nth column named in getInsertStatementQuery. For
   * example, with start 0, id binds at 12, and 12 is the position of `id` in the column list.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OwnAccount model,
      int start) {
    // Strings use bindString or bindNull. Booleans and registered use bindLong, mirroring the
    // INTEGER and TEXT types in getCreationQuery.
    if (model.getEmail() != null) {
      statement.bindString(start + 1, model.getEmail());
    } else {
      statement.bindNull(start + 1);
    }

    statement.bindLong(start + 2, model.isPpm() ? 1L : 0L);
    statement.bindLong(start + 3, model.isFpm() ? 1L : 0L);
    statement.bindLong(start + 4, model.getRegistered());
    statement.bindLong(start + 5, model.isStayOnPP3() ? 1L : 0L);
    statement.bindLong(start + 6, model.isConfirmed() ? 1L : 0L);
    if (model.getProfilePhotoPlaceholderUrl() != null) {
      statement.bindString(start + 7, model.getProfilePhotoPlaceholderUrl());
    } else {
      statement.bindNull(start + 7);
    }

    statement.bindLong(start + 8, model.isHasUploadedImage() ? 1L : 0L);
    statement.bindLong(start + 9, model.isHasEmailNotificationAllowed() ? 1L : 0L);
    statement.bindLong(start + 10, model.isMobActive() ? 1L : 0L);
    if (model.getBranch() != null) {
      statement.bindString(start + 11, model.getBranch());
    } else {
      statement.bindNull(start + 11);
    }

    // The primary key id is bound at position start + 12, the twelfth column in the insert list.
    if (model.getId() != null) {
      statement.bindString(start + 12, model.getId());
    } else {
      statement.bindNull(start + 12);
    }

    if (model.getUserContactId() != null) {
      statement.bindString(start + 13, model.getUserContactId());
    } else {
      statement.bindNull(start + 13);
    }

    // Status is bound by its enum name at position 14, matching the text form written by
    // bindToInsertValues.
    String refStatus = null;
    if (model.getStatus() != null) {
      refStatus = model.getStatus().name();
    }
    if (refStatus != null) {
      statement.bindString(start + 14, refStatus);
    } else {
      statement.bindNull(start + 14);
    }

    String refProfile = null;
    if (model.getProfile() != null) {
      refProfile = typeConverterProfileConverter.getDBValue(model.getProfile());
    }
    if (refProfile != null) {
      statement.bindString(start + 15, refProfile);
    } else {
      statement.bindNull(start + 15);
    }

    if (model.getProfilePhotoUrl() != null) {
      statement.bindString(start + 16, model.getProfilePhotoUrl());
    } else {
      statement.bindNull(start + 16);
    }

    String refGalleryPhotoUrls = null;
    if (model.getGalleryPhotoUrls() != null) {
      refGalleryPhotoUrls = typeConverterStringListConverter.getDBValue(model.getGalleryPhotoUrls());
    }
    if (refGalleryPhotoUrls != null) {
      statement.bindString(start + 17, refGalleryPhotoUrls);
    } else {
      statement.bindNull(start + 17);
    }

    String refEroticGallery = null;
    if (model.getEroticGallery() != null) {
      refEroticGallery = typeConverterEroticGalleryConverter.getDBValue(model.getEroticGallery());
    }
    if (refEroticGallery != null) {
      statement.bindString(start + 18, refEroticGallery);
    } else {
      statement.bindNull(start + 18);
    }

    if (model.getContactName() != null) {
      statement.bindString(start + 19, model.getContactName());
    } else {
      statement.bindNull(start + 19);
    }

    // Positions 20 and 21 carry hasApprovedImage and isGlobalPermisionGranted, as 1L or 0L.
    statement.bindLong(start + 20, model.isHasApprovedImage() ? 1L : 0L);
    statement.bindLong(start + 21, model.isGlobalPermisionGranted() ? 1L : 0L);
    String refLocalizedProfile = null;
    if (model.getLocalizedProfile() != null) {
      refLocalizedProfile = typeConverterLocalizedProfileConverter.getDBValue(model.getLocalizedProfile());
    }
    if (refLocalizedProfile != null) {
      // Position 22 is the last placeholder. The insert SQL has exactly 22 question marks, so any
      // new column needs a new position here and a new placeholder there.
      statement.bindString(start + 22, refLocalizedProfile);
    } else {
      statement.bindNull(start + 22);
    }

  }

  /**
   * Binds from position 1 by passing start 0. This is the form used with the standalone insert
   * statements below.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, OwnAccount model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Overwrites every field of the given model from the cursor's current row; it does not create a
   * model. Columns are found by name, so the cursor's column order does not matter.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, OwnAccount model) {
    // Every field follows the same rule. If the column is absent (index -1) or NULL, the field is
    // reset to null, false or 0. A cursor from a narrower projection therefore clears the fields
    // it does not select rather than leaving them untouched.
    int index_email = cursor.getColumnIndex("email");
    if (index_email != -1 && !cursor.isNull(index_email)) {
      model.setEmail(cursor.getString(index_email));
    } else {
      model.setEmail(null);
    }

    int index_ppm = cursor.getColumnIndex("ppm");
    if (index_ppm != -1 && !cursor.isNull(index_ppm)) {
      // Only the stored value 1 reads as true. Any other integer, such as 2, reads as false.
      model.setPpm(cursor.getInt(index_ppm) == 1);
    } else {
      model.setPpm(false);
    }

    int index_fpm = cursor.getColumnIndex("fpm");
    if (index_fpm != -1 && !cursor.isNull(index_fpm)) {
      model.setFpm(cursor.getInt(index_fpm) == 1);
    } else {
      model.setFpm(false);
    }

    int index_registered = cursor.getColumnIndex("registered");
    if (index_registered != -1 && !cursor.isNull(index_registered)) {
      // A missing or NULL registered column loads as 0.
      model.setRegistered(cursor.getLong(index_registered));
    } else {
      model.setRegistered(0);
    }

    int index_stayOnPP3 = cursor.getColumnIndex("stayOnPP3");
    if (index_stayOnPP3 != -1 && !cursor.isNull(index_stayOnPP3)) {
      model.setStayOnPP3(cursor.getInt(index_stayOnPP3) == 1);
    } else {
      model.setStayOnPP3(false);
    }

    int index_confirmed = cursor.getColumnIndex("confirmed");
    if (index_confirmed != -1 && !cursor.isNull(index_confirmed)) {
      model.setConfirmed(cursor.getInt(index_confirmed) == 1);
    } else {
      model.setConfirmed(false);
    }

    int index_profilePhotoPlaceholderUrl = cursor.getColumnIndex("profilePhotoPlaceholderUrl");
    if (index_profilePhotoPlaceholderUrl != -1 && !cursor.isNull(index_profilePhotoPlaceholderUrl)) {
      model.setProfilePhotoPlaceholderUrl(cursor.getString(index_profilePhotoPlaceholderUrl));
    } else {
      model.setProfilePhotoPlaceholderUrl(null);
    }

    int index_hasUploadedImage = cursor.getColumnIndex("hasUploadedImage");
    if (index_hasUploadedImage != -1 && !cursor.isNull(index_hasUploadedImage)) {
      model.setHasUploadedImage(cursor.getInt(index_hasUploadedImage) == 1);
    } else {
      model.setHasUploadedImage(false);
    }

    int index_hasEmailNotificationAllowed = cursor.getColumnIndex("hasEmailNotificationAllowed");
    if (index_hasEmailNotificationAllowed != -1 && !cursor.isNull(index_hasEmailNotificationAllowed)) {
      model.setHasEmailNotificationAllowed(cursor.getInt(index_hasEmailNotificationAllowed) == 1);
    } else {
      model.setHasEmailNotificationAllowed(false);
    }

    int index_mobActive = cursor.getColumnIndex("mobActive");
    if (index_mobActive != -1 && !cursor.isNull(index_mobActive)) {
      model.setMobActive(cursor.getInt(index_mobActive) == 1);
    } else {
      model.setMobActive(false);
    }

    int index_branch = cursor.getColumnIndex("branch");
    if (index_branch != -1 && !cursor.isNull(index_branch)) {
      model.setBranch(cursor.getString(index_branch));
    } else {
      model.setBranch(null);
    }

    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getString(index_id));
    } else {
      model.setId(null);
    }

    int index_userContactId = cursor.getColumnIndex("userContactId");
    if (index_userContactId != -1 && !cursor.isNull(index_userContactId)) {
      model.setUserContactId(cursor.getString(index_userContactId));
    } else {
      model.setUserContactId(null);
    }

    int index_status = cursor.getColumnIndex("status");
    if (index_status != -1 && !cursor.isNull(index_status)) {
      // Enum.valueOf throws IllegalArgumentException if the stored text matches no UserStatus
      // constant, so an unknown status fails the whole load instead of becoming null.
      model.setStatus(UserStatus.valueOf(cursor.getString(index_status)));
    } else {
      model.setStatus(null);
    }

    // The converter parses the stored text only when the column is present and non-NULL. A NULL
    // column never reaches getModelValue.
    int index_profile = cursor.getColumnIndex("profile");
    if (index_profile != -1 && !cursor.isNull(index_profile)) {
      // Converter field type.
      model.setProfile(typeConverterProfileConverter.getModelValue(cursor.getString(index_profile)));
    } else {
      model.setProfile(null);
    }

    int index_profilePhotoUrl = cursor.getColumnIndex("profilePhotoUrl");
    if (index_profilePhotoUrl != -1 && !cursor.isNull(index_profilePhotoUrl)) {
      model.setProfilePhotoUrl(cursor.getString(index_profilePhotoUrl));
    } else {
      model.setProfilePhotoUrl(null);
    }

    int index_galleryPhotoUrls = cursor.getColumnIndex("galleryPhotoUrls");
    if (index_galleryPhotoUrls != -1 && !cursor.isNull(index_galleryPhotoUrls)) {
      // Converter field type.
      model.setGalleryPhotoUrls(typeConverterStringListConverter.getModelValue(cursor.getString(index_galleryPhotoUrls)));
    } else {
      model.setGalleryPhotoUrls(null);
    }

    int index_eroticGallery = cursor.getColumnIndex("eroticGallery");
    if (index_eroticGallery != -1 && !cursor.isNull(index_eroticGallery)) {
      // The gallery text is rebuilt by the same EroticGalleryConverter instance that encoded it on
      // write.
      model.setEroticGallery(typeConverterEroticGalleryConverter.getModelValue(cursor.getString(index_eroticGallery)));
    } else {
      model.setEroticGallery(null);
    }

    int index_contactName = cursor.getColumnIndex("contactName");
    if (index_contactName != -1 && !cursor.isNull(index_contactName)) {
      model.setContactName(cursor.getString(index_contactName));
    } else {
      model.setContactName(null);
    }

    int index_hasApprovedImage = cursor.getColumnIndex("hasApprovedImage");
    if (index_hasApprovedImage != -1 && !cursor.isNull(index_hasApprovedImage)) {
      model.setHasApprovedImage(cursor.getInt(index_hasApprovedImage) == 1);
    } else {
      model.setHasApprovedImage(false);
    }

    int index_isGlobalPermisionGranted = cursor.getColumnIndex("isGlobalPermisionGranted");
    if (index_isGlobalPermisionGranted != -1 && !cursor.isNull(index_isGlobalPermisionGranted)) {
      // The setter here is setGlobalPermisionGranted, while the column keeps the name
      // isGlobalPermisionGranted.
      model.setGlobalPermisionGranted(cursor.getInt(index_isGlobalPermisionGranted) == 1);
    } else {
      model.setGlobalPermisionGranted(false);
    }

    int index_localizedProfile = cursor.getColumnIndex("localizedProfile");
    if (index_localizedProfile != -1 && !cursor.isNull(index_localizedProfile)) {
      // Converter field type.
      model.setLocalizedProfile(typeConverterLocalizedProfileConverter.getModelValue(cursor.getString(index_localizedProfile)));
    } else {
      model.setLocalizedProfile(null);
    }

  }

  /**
   * Runs SELECT COUNT(*) FROM OwnAccount restricted by the primary-key clause below. It returns
   * true for any count above zero; with id as the primary key, a match gives a count of 1.
   */
  @Override
  public final boolean exists(OwnAccount model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(OwnAccount.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * Identifies a row by id alone, the single column in the table's PRIMARY KEY. exists and any
   * caller of this clause therefore treat two models with the same id as the same row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(OwnAccount model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(OwnAccount_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final OwnAccount newInstance() {
    return new OwnAccount();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return OwnAccount_Table.getProperty(name);
  }

  /**
   * On an update that hits a constraint conflict, such as a duplicate id, SQLite's REPLACE deletes
   * the conflicting row and writes the new one instead of failing.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * The compiled statement uses the same column list and placeholder order as
   * getInsertStatementQuery, so bindToInsertStatement serves both.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OwnAccount`(`email`,`ppm`,`fpm`,`registered`,`stayOnPP3`,`confirmed`,`profilePhotoPlaceholderUrl`,`hasUploadedImage`,`hasEmailNotificationAllowed`,`mobActive`,`branch`,`id`,`userContactId`,`status`,`profile`,`profilePhotoUrl`,`galleryPhotoUrls`,`eroticGallery`,`contactName`,`hasApprovedImage`,`isGlobalPermisionGranted`,`localizedProfile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation calls leave an existing table and its rows untouched.
    // Column types here must agree with the bindLong and bindString choices in the bind methods.
    return "CREATE TABLE IF NOT EXISTS `OwnAccount`(`email` TEXT,`ppm` INTEGER,`fpm` INTEGER,`registered` INTEGER,`stayOnPP3` INTEGER,`confirmed` INTEGER,`profilePhotoPlaceholderUrl` TEXT,`hasUploadedImage` INTEGER,`hasEmailNotificationAllowed` INTEGER,`mobActive` INTEGER,`branch` TEXT,`id` TEXT,`userContactId` TEXT,`status` null,`profile` TEXT,`profilePhotoUrl` TEXT,`galleryPhotoUrls` TEXT,`eroticGallery` TEXT,`contactName` TEXT,`hasApprovedImage` INTEGER,`isGlobalPermisionGranted` INTEGER,`localizedProfile` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Columns are listed in bind-position order: email is position 1 and localizedProfile is
    // position 22.
    return "INSERT INTO `OwnAccount`(`email`,`ppm`,`fpm`,`registered`,`stayOnPP3`,`confirmed`,`profilePhotoPlaceholderUrl`,`hasUploadedImage`,`hasEmailNotificationAllowed`,`mobActive`,`branch`,`id`,`userContactId`,`status`,`profile`,`profilePhotoUrl`,`galleryPhotoUrls`,`eroticGallery`,`contactName`,`hasApprovedImage`,`isGlobalPermisionGranted`,`localizedProfile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name is returned wrapped in backticks, the same quoting the SQL strings above use for
    // the table name.
    return "`OwnAccount`";
  }
}
