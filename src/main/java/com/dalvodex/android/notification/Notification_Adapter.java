/*
 * Maps Notification objects to and from the `Notifications` SQLite table for DBFlow. The bind
 * methods copy model fields into ContentValues or into positional statement arguments,
 * loadFromCursor copies a row back, and the query strings define the table and its two insert
 * forms. The with-id variants, bindToContentValues and bindToStatement, bind the id first and then
 * delegate to the insert variants, so each of the seven non-id columns is written by a single code
 * path. Enums are stored by constant name and read back with valueOf, and id is the
 * autoincrementing key that updateAutoIncrement writes back into the model.
 */
package com.dalvodex.android.notification;

import android.content.ContentValues;
import android.database.Cursor;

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

public final class Notification_Adapter extends ModelAdapter<Notification> {
  /**
   * Creates an instance of adapter for {@link Notification}
   *
   * @param holder The {@link DatabaseHolder} that holds this adapter.
   * @param databaseDefinition The definition class that references this adapter instance.
   */
  public Notification_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Notification> getModelClass() {
    return Notification.class;
  }

  @Override
  public final void updateAutoIncrement(Notification model, Number id) {
    // Narrows the generated key to long; the model's id is nullable, as the null checks in the
    // bind methods show.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Notification model) {
    return model.getId();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Notification_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Notification model) {
    // The enum is stored as its constant name, e.g. a constant FOO becomes the text "FOO", so
    // renaming a constant leaves older rows unreadable by valueOf in loadFromCursor.
    String nameAsString = model.getType() != null ? model.getType().name() : null;
    if (nameAsString != null) {
      values.put(Notification_Table.type.getCursorKey(), nameAsString);
    } else {
      values.putNull(Notification_Table.type.getCursorKey());
    }

    if (model.getSender() != null) {
      values.put(Notification_Table.sender.getCursorKey(), model.getSender());
    } else {
      values.putNull(Notification_Table.sender.getCursorKey());
    }

    if (model.getSenderName() != null) {
      values.put(Notification_Table.senderName.getCursorKey(), model.getSenderName());
    } else {
      // A missing sender name is stored as "?" rather than NULL, the same as in
      // bindToInsertStatement; loadFromCursor does not undo this, so such a row reads back with
      // senderName "?".
      values.put(Notification_Table.senderName.getCursorKey(), "?");
    }

    values.put(Notification_Table.timestamp.getCursorKey(), model.getTimestamp());

    if (model.getText() != null) {
      values.put(Notification_Table.text.getCursorKey(), model.getText());
    } else {
      values.putNull(Notification_Table.text.getCursorKey());
    }

    String nameAsString1 = model.getChatType() != null ? model.getChatType().name() : null;
    if (nameAsString1 != null) {
      values.put(Notification_Table.chatType.getCursorKey(), nameAsString1);
    } else {
      values.putNull(Notification_Table.chatType.getCursorKey());
    }

    values.put(Notification_Table.amount.getCursorKey(), model.getAmount());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Notification model) {
    if (model.getId() != null) {
      values.put(Notification_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(Notification_Table.id.getCursorKey());
    }

    // The id goes in first, then the shared fields, so ContentValues built here carry all eight
    // columns, while bindToInsertValues alone leaves id out for the database to assign.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Notification model,
      int start) {
    // Positions are 1-based and offset by start: with start 0 the seven fields fill placeholders 1
    // to 7 of getInsertStatementQuery, and with start 1 they fill 2 to 8 after the id.
    String nameAsString = model.getType() != null ? model.getType().name() : null;
    if (nameAsString != null) {
      statement.bindString(start + 1, nameAsString);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.getSender() != null) {
      statement.bindString(start + 2, model.getSender());
    } else {
      statement.bindNull(start + 2);
    }

    if (model.getSenderName() != null) {
      statement.bindString(start + 3, model.getSenderName());
    } else {
      statement.bindString(start + 3, "?");
    }

    // Timestamp and amount are bound unconditionally; loadFromCursor turns a NULL in either column
    // back into 0.
    statement.bindLong(start + 4, model.getTimestamp());

    if (model.getText() != null) {
      statement.bindString(start + 5, model.getText());
    } else {
      statement.bindNull(start + 5);
    }

    String nameAsString1 = model.getChatType() != null ? model.getChatType().name() : null;
    if (nameAsString1 != null) {
      statement.bindString(start + 6, nameAsString1);
    } else {
      statement.bindNull(start + 6);
    }

    statement.bindLong(start + 7, model.getAmount());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Notification model) {
    if (model.getId() != null) {
      statement.bindLong(1, model.getId());
    } else {
      statement.bindNull(1);
    }
    // Passing 1 shifts the remaining fields past the id, e.g. type lands at 1+1 = 2 and amount at
    // 1+7 = 8, matching the column order of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Notification model) {
    // Columns are looked up by name, so a cursor lacking some columns still loads: an absent (-1)
    // or NULL column gives null for object fields and 0 for timestamp and amount.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(null);
    }

    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      // valueOf throws IllegalArgumentException if the stored text is not the name of a current
      // constant.
      model.setType(Notification.Type.valueOf(cursor.getString(index_type)));
    } else {
      model.setType(null);
    }

    int index_sender = cursor.getColumnIndex("sender");
    if (index_sender != -1 && !cursor.isNull(index_sender)) {
      model.setSender(cursor.getString(index_sender));
    } else {
      model.setSender(null);
    }

    int index_senderName = cursor.getColumnIndex("senderName");
    if (index_senderName != -1 && !cursor.isNull(index_senderName)) {
      model.setSenderName(cursor.getString(index_senderName));
    } else {
      model.setSenderName(null);
    }

    int index_timestamp = cursor.getColumnIndex("timestamp");
    if (index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
      model.setTimestamp(cursor.getLong(index_timestamp));
    } else {
      model.setTimestamp(0);
    }

    int index_text = cursor.getColumnIndex("text");
    if (index_text != -1 && !cursor.isNull(index_text)) {
      model.setText(cursor.getString(index_text));
    } else {
      model.setText(null);
    }

    int index_chatType = cursor.getColumnIndex("chatType");
    if (index_chatType != -1 && !cursor.isNull(index_chatType)) {
      model.setChatType(Notification.ChatMessageType.valueOf(cursor.getString(index_chatType)));
    } else {
      model.setChatType(null);
    }

    int index_amount = cursor.getColumnIndex("amount");
    if (index_amount != -1 && !cursor.isNull(index_amount)) {
      model.setAmount(cursor.getInt(index_amount));
    } else {
      model.setAmount(0);
    }
  }

  @Override
  public final boolean exists(Notification model, DatabaseWrapper wrapper) {
    // An id of zero or below returns false without querying; otherwise a COUNT over the rows
    // matching getPrimaryConditionClause decides, and any count above zero means the model exists.
    return ((model.getId() != null && model.getId() > 0)
    || model.getId() == null) && new Select(Method.count()).from(Notification.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Notification model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only the id forms the key, so any two models with equal ids match the same row.
    clause.and(Notification_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Notification newInstance() {
    return new Notification();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Notification_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order here fixes the placeholder positions used by bindToStatement; adding a column
    // means changing this string, the insert query, the creation query and the bind methods
    // together.
    return "INSERT INTO `Notifications`(`id`,`type`,`sender`,`senderName`,`timestamp`,`text`,`chatType`,`amount`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Notifications`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`type` null,`sender` TEXT,`senderName` TEXT,`timestamp` INTEGER,`text` TEXT,`chatType` null,`amount` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so that AUTOINCREMENT assigns it; its seven placeholders line up with
    // bindToInsertStatement when start is 0.
    return "INSERT INTO `Notifications`(`type`,`sender`,`senderName`,`timestamp`,`text`,`chatType`,`amount`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Notifications`";
  }
}
