/*
 * Maps the PushNotificationDb model to a SQLite table through the Orma Schema interface. It
 * supplies the table's SQL statements, and it supplies one ColumnDef per field that reads the
 * model, serializes the value and reads it back from a Cursor. Writes go through
 * getInsertStatement with either convertToArgs or bindArgs, and reads go through
 * newModelFromCursor. All of these place the same 17 columns in the same order: uniqueId through
 * read, with the uid primary key last. Changing the order, or adding a column, means updating
 * every one of these lists together.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Each ColumnDef is an anonymous subclass whose get, getSerialized and getFromCursor handle one
 * field, so a column's null handling and type conversion sit next to its definition.
 */
public class PushNotificationDb_Schema implements Schema<PushNotificationDb> {
   /**
    * Shared instance with no alias, built by the no-argument constructor and passed through
    * Schemas.register before it is stored.
    */
   public static final PushNotificationDb_Schema INSTANCE = Schemas.register(new PushNotificationDb_Schema());
   /**
    * Primary key column, declared TEXT PRIMARY KEY; although declared first here, it is the
    * seventeenth column in every SQL list and argument array.
    */
   public final ColumnDef<PushNotificationDb, String> uid;
   public final ColumnDef<PushNotificationDb, String> uniqueId;
   public final ColumnDef<PushNotificationDb, String> source;
   public final ColumnDef<PushNotificationDb, String> eventType;
   /**
    * Stored as an INTEGER and converted to and from LocalDateTime with DateTypeAdapters;
    * createdDate is handled the same way.
    */
   public final ColumnDef<PushNotificationDb, LocalDateTime> delivered;
   public final ColumnDef<PushNotificationDb, LocalDateTime> createdDate;
   public final ColumnDef<PushNotificationDb, String> userName;
   public final ColumnDef<PushNotificationDb, String> message;
   public final ColumnDef<PushNotificationDb, String> roomName;
   public final ColumnDef<PushNotificationDb, String> channelName;
   public final ColumnDef<PushNotificationDb, String> messageType;
   public final ColumnDef<PushNotificationDb, String> roomImage;
   public final ColumnDef<PushNotificationDb, String> userImage;
   public final ColumnDef<PushNotificationDb, Long> roomId;
   public final ColumnDef<PushNotificationDb, Long> chatId;
   public final ColumnDef<PushNotificationDb, Long> profileId;
   /**
    * Column type is the primitive boolean, so it can never be NULL; it is written as 1 or 0.
    */
   public final ColumnDef<PushNotificationDb, Boolean> read;
   /**
    * Table alias taken from the parent column path; null when the schema is used on its own.
    */
   @Nullable
   private final String alias;
   /**
    * Qualified names of all 17 columns, in the same order that newModelFromCursor reads them by
    * offset.
    */
   private final String[] defaultResultColumns;

   /**
    * Builds an unaliased schema by passing a null parent.
    */
   public PushNotificationDb_Schema() {
      this((Aliases.ColumnPath)null);
   }

   /**
    * Builds every ColumnDef against this schema, then the result column array; the optional parent
    * only contributes its alias.
    */
   public PushNotificationDb_Schema(@Nullable Aliases.ColumnPath parent) {
      String aliasName;
      if(parent != null) {
         aliasName = parent.getAlias();
      } else {
         aliasName = null;
      }

      // A null parent leaves alias null, so the escaped alias is null and the FROM clause has no
      // AS part.
      this.alias = aliasName;
      // Flagged PRIMARY_KEY, the column that getPrimaryKey returns; values pass through unchanged
      // as strings.
      this.uid = new ColumnDef<PushNotificationDb, String>(this, "uid", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
         @NonNull
         public String get(@NonNull PushNotificationDb m) {
            return m.uid;
         }

         @NonNull
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.uid;
         }

         @NonNull
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
         }
      };
      // Non-null text with the INDEXED flag, which matches index_uniqueId_on_PushNotificationDb in
      // getCreateIndexStatements.
      this.uniqueId = new ColumnDef<PushNotificationDb, String>(this, "uniqueId", String.class, "TEXT", ColumnDef.INDEXED) {
         @NonNull
         public String get(@NonNull PushNotificationDb m) {
            return m.uniqueId;
         }

         @NonNull
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.uniqueId;
         }

         @NonNull
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
         }
      };
      // Flag 0 means neither nullable nor indexed, so it is TEXT NOT NULL and appears in no CREATE
      // INDEX statement.
      this.source = new ColumnDef<PushNotificationDb, String>(this, "source", String.class, "TEXT", 0) {
         @NonNull
         public String get(@NonNull PushNotificationDb m) {
            return m.source;
         }

         @NonNull
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.source;
         }

         @NonNull
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
         }
      };
      this.eventType = new ColumnDef<PushNotificationDb, String>(this, "eventType", String.class, "TEXT", ColumnDef.INDEXED) {
         @NonNull
         public String get(@NonNull PushNotificationDb m) {
            return m.eventType;
         }

         @NonNull
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.eventType;
         }

         @NonNull
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
         }
      };
      // The model keeps a LocalDateTime, but the column holds the Long that DateTypeAdapters
      // produces.
      this.delivered = new ColumnDef<PushNotificationDb, LocalDateTime>(this, "delivered", LocalDateTime.class, "INTEGER", ColumnDef.INDEXED) {
         @NonNull
         public LocalDateTime get(@NonNull PushNotificationDb m) {
            return m.delivered;
         }

         // Returns the stored form, a Long, rather than the LocalDateTime that get returns; the
         // override's return type differs from the declared value type for that reason.
         @NonNull
         public Long getSerialized(@NonNull PushNotificationDb m) {
            return Long.valueOf(DateTypeAdapters.serializeLocalDateTimeLong(m.delivered).longValue());
         }

         // Reads the raw long with no isNull check, since the column is NOT NULL, and converts it
         // back with DateTypeAdapters.
         @NonNull
         public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
         }
      };
      this.createdDate = new ColumnDef<PushNotificationDb, LocalDateTime>(this, "createdDate", LocalDateTime.class, "INTEGER", ColumnDef.INDEXED) {
         @NonNull
         public LocalDateTime get(@NonNull PushNotificationDb m) {
            return m.createdDate;
         }

         @NonNull
         public Long getSerialized(@NonNull PushNotificationDb m) {
            return Long.valueOf(DateTypeAdapters.serializeLocalDateTimeLong(m.createdDate).longValue());
         }

         @NonNull
         public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnIndex));
         }
      };
      // NULLABLE flag, so the column is plain TEXT with no NOT NULL; the other optional text
      // columns below follow the same pattern.
      this.userName = new ColumnDef<PushNotificationDb, String>(this, "userName", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.userName;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.userName;
         }

         // Tests isNull before reading, so a NULL cell comes back as null rather than whatever
         // getString returns for NULL.
         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      this.message = new ColumnDef<PushNotificationDb, String>(this, "message", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.message;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.message;
         }

         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      this.roomName = new ColumnDef<PushNotificationDb, String>(this, "roomName", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.roomName;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.roomName;
         }

         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      this.channelName = new ColumnDef<PushNotificationDb, String>(this, "channelName", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.channelName;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.channelName;
         }

         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      this.messageType = new ColumnDef<PushNotificationDb, String>(this, "messageType", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.messageType;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.messageType;
         }

         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      this.roomImage = new ColumnDef<PushNotificationDb, String>(this, "roomImage", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.roomImage;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.roomImage;
         }

         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      this.userImage = new ColumnDef<PushNotificationDb, String>(this, "userImage", String.class, "TEXT", ColumnDef.NULLABLE) {
         @Nullable
         public String get(@NonNull PushNotificationDb m) {
            return m.userImage;
         }

         @Nullable
         public String getSerialized(@NonNull PushNotificationDb m) {
            return m.userImage;
         }

         @Nullable
         public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            String value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = cursor.getString(columnIndex);
            }

            return value;
         }
      };
      // Nullable and indexed; uses a boxed Long so that a missing id can stay null instead of
      // becoming 0.
      this.roomId = new ColumnDef<PushNotificationDb, Long>(this, "roomId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
         @Nullable
         public Long get(@NonNull PushNotificationDb m) {
            return m.roomId;
         }

         @Nullable
         public Long getSerialized(@NonNull PushNotificationDb m) {
            return m.roomId;
         }

         // The isNull check matters here: getLong on a NULL cell does not yield null, so without
         // it a missing roomId would read back as a number.
         @Nullable
         public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            Long value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = Long.valueOf(cursor.getLong(columnIndex));
            }

            return value;
         }
      };
      this.chatId = new ColumnDef<PushNotificationDb, Long>(this, "chatId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
         @Nullable
         public Long get(@NonNull PushNotificationDb m) {
            return m.chatId;
         }

         @Nullable
         public Long getSerialized(@NonNull PushNotificationDb m) {
            return m.chatId;
         }

         @Nullable
         public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            Long value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = Long.valueOf(cursor.getLong(columnIndex));
            }

            return value;
         }
      };
      this.profileId = new ColumnDef<PushNotificationDb, Long>(this, "profileId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
         @Nullable
         public Long get(@NonNull PushNotificationDb m) {
            return m.profileId;
         }

         @Nullable
         public Long getSerialized(@NonNull PushNotificationDb m) {
            return m.profileId;
         }

         @Nullable
         public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            Long value;
            if(cursor.isNull(columnIndex)) {
               value = null;
            } else {
               value = Long.valueOf(cursor.getLong(columnIndex));
            }

            return value;
         }
      };
      // Declared BOOLEAN in SQL but written and read as a long, 1 for true and 0 for false.
      this.read = new ColumnDef<PushNotificationDb, Boolean>(this, "read", Boolean.TYPE, "BOOLEAN", ColumnDef.INDEXED) {
         @NonNull
         public Boolean get(@NonNull PushNotificationDb m) {
            return Boolean.valueOf(m.read);
         }

         @NonNull
         public Boolean getSerialized(@NonNull PushNotificationDb m) {
            return Boolean.valueOf(m.read);
         }

         // Any nonzero value counts as true, so stored 1 gives true and stored 0 gives false.
         @NonNull
         public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            boolean value;
            if(cursor.getLong(columnIndex) != 0L) {
               value = true;
            } else {
               value = false;
            }

            return Boolean.valueOf(value);
         }
      };
      // Built last because it calls getQualifiedName on each ColumnDef, which must already be
      // assigned; uid is placed at the end to match the insert and cursor order.
      this.defaultResultColumns = new String[]{this.uniqueId.getQualifiedName(), this.source.getQualifiedName(), this.eventType.getQualifiedName(), this.delivered.getQualifiedName(), this.createdDate.getQualifiedName(), this.userName.getQualifiedName(), this.message.getQualifiedName(), this.roomName.getQualifiedName(), this.channelName.getQualifiedName(), this.messageType.getQualifiedName(), this.roomImage.getQualifiedName(), this.userImage.getQualifiedName(), this.roomId.getQualifiedName(), this.chatId.getQualifiedName(), this.profileId.getQualifiedName(), this.read.getQualifiedName(), this.uid.getQualifiedName()};
   }

   @NonNull
   public Class<PushNotificationDb> getModelClass() {
      return PushNotificationDb.class;
   }

   @NonNull
   public String getTableName() {
      return "PushNotificationDb";
   }

   @NonNull
   public String getEscapedTableName() {
      return "`PushNotificationDb`";
   }

   @Nullable
   public String getTableAlias() {
      return this.alias;
   }

   /**
    * Wraps the alias in backticks, for example alias p gives `p`; returns null when there is no
    * alias.
    */
   @Nullable
   public String getEscapedTableAlias() {
      String escapedAlias;
      if(this.alias != null) {
         escapedAlias = '`' + this.alias + '`';
      } else {
         escapedAlias = null;
      }

      return escapedAlias;
   }

   /**
    * With alias p the result is `PushNotificationDb` AS `p`; without one it is just
    * `PushNotificationDb`.
    */
   @NonNull
   public String getSelectFromTableClause() {
      StringBuilder builder = (new StringBuilder()).append("`PushNotificationDb`");
      String aliasClause;
      if(this.alias != null) {
         aliasClause = " AS `" + this.alias + '`';
      } else {
         aliasClause = "";
      }

      return builder.append(aliasClause).toString();
   }

   /**
    * Returns the uid column, the only column flagged PRIMARY_KEY.
    */
   @NonNull
   public ColumnDef<PushNotificationDb, String> getPrimaryKey() {
      return this.uid;
   }

   /**
    * Same 17-column order as defaultResultColumns and the insert statement, with uid last.
    */
   @NonNull
   public List<ColumnDef<PushNotificationDb, ?>> getColumns() {
      return Arrays.asList(new ColumnDef[]{this.uniqueId, this.source, this.eventType, this.delivered, this.createdDate, this.userName, this.message, this.roomName, this.channelName, this.messageType, this.roomImage, this.userImage, this.roomId, this.chatId, this.profileId, this.read, this.uid});
   }

   @NonNull
   public String[] getDefaultResultColumns() {
      return this.defaultResultColumns;
   }

   /**
    * The five required fields and read carry NOT NULL; the ten optional columns have none; uid is
    * the TEXT PRIMARY KEY.
    */
   @NonNull
   public String getCreateTableStatement() {
      return "CREATE TABLE `PushNotificationDb` (`uniqueId` TEXT NOT NULL, `source` TEXT NOT NULL, `eventType` TEXT NOT NULL, `delivered` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `userName` TEXT , `message` TEXT , `roomName` TEXT , `channelName` TEXT , `messageType` TEXT , `roomImage` TEXT , `userImage` TEXT , `roomId` INTEGER , `chatId` INTEGER , `profileId` INTEGER , `read` BOOLEAN NOT NULL, `uid` TEXT PRIMARY KEY)";
   }

   /**
    * One index per column flagged INDEXED, eight in all; source, the optional text columns and uid
    * get no index from this list.
    */
   @NonNull
   public List<String> getCreateIndexStatements() {
      return Arrays.asList(new String[]{"CREATE INDEX `index_uniqueId_on_PushNotificationDb` ON `PushNotificationDb` (`uniqueId`)", "CREATE INDEX `index_eventType_on_PushNotificationDb` ON `PushNotificationDb` (`eventType`)", "CREATE INDEX `index_delivered_on_PushNotificationDb` ON `PushNotificationDb` (`delivered`)", "CREATE INDEX `index_createdDate_on_PushNotificationDb` ON `PushNotificationDb` (`createdDate`)", "CREATE INDEX `index_roomId_on_PushNotificationDb` ON `PushNotificationDb` (`roomId`)", "CREATE INDEX `index_chatId_on_PushNotificationDb` ON `PushNotificationDb` (`chatId`)", "CREATE INDEX `index_profileId_on_PushNotificationDb` ON `PushNotificationDb` (`profileId`)", "CREATE INDEX `index_read_on_PushNotificationDb` ON `PushNotificationDb` (`read`)"});
   }

   @NonNull
   public String getDropTableStatement() {
      return "DROP TABLE IF EXISTS `PushNotificationDb`";
   }

   /**
    * Produces the same column list and 17 placeholders for every mode; only the conflict clause
    * after INSERT changes.
    */
   @NonNull
   public String getInsertStatement(@OnConflict int mode, boolean omitId) {
      StringBuilder builder = new StringBuilder();
      builder.append("INSERT");
      // Modes 1 to 5 map to OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR REPLACE; for example,
      // mode 5 gives INSERT OR REPLACE INTO.
      switch(mode) {
      // Mode 0 returns at once with a plain INSERT and no conflict clause.
      case 0:
         return builder.append(" INTO `PushNotificationDb` (`uniqueId`,`source`,`eventType`,`delivered`,`createdDate`,`userName`,`message`,`roomName`,`channelName`,`messageType`,`roomImage`,`userImage`,`roomId`,`chatId`,`profileId`,`read`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();
      case 1:
         builder.append(" OR ROLLBACK");
         break;
      case 2:
         builder.append(" OR ABORT");
         break;
      case 3:
         builder.append(" OR FAIL");
         break;
      case 4:
         builder.append(" OR IGNORE");
         break;
      case 5:
         builder.append(" OR REPLACE");
         break;
      // Any mode outside 0 to 5 throws instead of building a statement.
      default:
         throw new IllegalArgumentException("Invalid OnConflict algorithm: " + mode);
      }

      return builder.append(" INTO `PushNotificationDb` (`uniqueId`,`source`,`eventType`,`delivered`,`createdDate`,`userName`,`message`,`roomName`,`channelName`,`messageType`,`roomImage`,`userImage`,`roomId`,`chatId`,`profileId`,`read`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();
   }

   /**
    * Builds the 17 insert values in placeholder order, for callers that pass an argument array
    * instead of binding a statement.
    */
   @NonNull
   public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PushNotificationDb model, boolean omitId) {
      Object[] args = new Object[17];
      // Required fields are checked one by one in column order, and the first null found throws; a
      // model lacking both source and uid reports source.
      if(model.uniqueId == null) {
         throw new IllegalArgumentException("PushNotificationDb.uniqueId must not be null, or use @Nullable to declare it as NULL");
      } else {
         args[0] = model.uniqueId;
         if(model.source == null) {
            throw new IllegalArgumentException("PushNotificationDb.source must not be null, or use @Nullable to declare it as NULL");
         } else {
            args[1] = model.source;
            if(model.eventType == null) {
               throw new IllegalArgumentException("PushNotificationDb.eventType must not be null, or use @Nullable to declare it as NULL");
            } else {
               args[2] = model.eventType;
               if(model.delivered == null) {
                  throw new IllegalArgumentException("PushNotificationDb.delivered must not be null, or use @Nullable to declare it as NULL");
               } else {
                  args[3] = DateTypeAdapters.serializeLocalDateTimeLong(model.delivered);
                  if(model.createdDate == null) {
                     throw new IllegalArgumentException("PushNotificationDb.createdDate must not be null, or use @Nullable to declare it as NULL");
                  } else {
                     args[4] = DateTypeAdapters.serializeLocalDateTimeLong(model.createdDate);
                     // Optional fields that are null are simply skipped, leaving the array slot
                     // null, which stands for SQL NULL.
                     if(model.userName != null) {
                        args[5] = model.userName;
                     }

                     if(model.message != null) {
                        args[6] = model.message;
                     }

                     if(model.roomName != null) {
                        args[7] = model.roomName;
                     }

                     if(model.channelName != null) {
                        args[8] = model.channelName;
                     }

                     if(model.messageType != null) {
                        args[9] = model.messageType;
                     }

                     if(model.roomImage != null) {
                        args[10] = model.roomImage;
                     }

                     if(model.userImage != null) {
                        args[11] = model.userImage;
                     }

                     if(model.roomId != null) {
                        args[12] = model.roomId;
                     }

                     if(model.chatId != null) {
                        args[13] = model.chatId;
                     }

                     if(model.profileId != null) {
                        args[14] = model.profileId;
                     }

                     // The boolean becomes an Integer, 1 or 0, matching how getFromCursor and
                     // newModelFromCursor read it back.
                     int readValue;
                     if(model.read) {
                        readValue = 1;
                     } else {
                        readValue = 0;
                     }

                     args[15] = Integer.valueOf(readValue);
                     // uid is validated last because it is the last column, so it is only reached
                     // once all earlier required fields are present.
                     if(model.uid == null) {
                        throw new IllegalArgumentException("PushNotificationDb.uid must not be null, or use @Nullable to declare it as NULL");
                     } else {
                        args[16] = model.uid;
                        return args;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Binds the same 17 values straight onto a prepared statement; bind positions are one-based, so
    * array slot 16 for uid becomes position 17.
    */
   public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PushNotificationDb model, boolean omitId) {
      // The required fields are bound with no null check, unlike convertToArgs, so they must
      // already be set.
      stmt.bindString(1, model.uniqueId);
      stmt.bindString(2, model.source);
      stmt.bindString(3, model.eventType);
      stmt.bindLong(4, DateTypeAdapters.serializeLocalDateTimeLong(model.delivered).longValue());
      stmt.bindLong(5, DateTypeAdapters.serializeLocalDateTimeLong(model.createdDate).longValue());
      // Each optional field binds either its value or an explicit NULL, so a reused statement does
      // not keep a value bound earlier.
      if(model.userName != null) {
         stmt.bindString(6, model.userName);
      } else {
         stmt.bindNull(6);
      }

      if(model.message != null) {
         stmt.bindString(7, model.message);
      } else {
         stmt.bindNull(7);
      }

      if(model.roomName != null) {
         stmt.bindString(8, model.roomName);
      } else {
         stmt.bindNull(8);
      }

      if(model.channelName != null) {
         stmt.bindString(9, model.channelName);
      } else {
         stmt.bindNull(9);
      }

      if(model.messageType != null) {
         stmt.bindString(10, model.messageType);
      } else {
         stmt.bindNull(10);
      }

      if(model.roomImage != null) {
         stmt.bindString(11, model.roomImage);
      } else {
         stmt.bindNull(11);
      }

      if(model.userImage != null) {
         stmt.bindString(12, model.userImage);
      } else {
         stmt.bindNull(12);
      }

      if(model.roomId != null) {
         stmt.bindLong(13, model.roomId.longValue());
      } else {
         stmt.bindNull(13);
      }

      if(model.chatId != null) {
         stmt.bindLong(14, model.chatId.longValue());
      } else {
         stmt.bindNull(14);
      }

      if(model.profileId != null) {
         stmt.bindLong(15, model.profileId.longValue());
      } else {
         stmt.bindNull(15);
      }

      // Bound as a long, 1 or 0; convertToArgs uses an Integer for the same value.
      long readValue;
      if(model.read) {
         readValue = 1L;
      } else {
         readValue = 0L;
      }

      stmt.bindLong(16, readValue);
      // uid goes last at position 17, matching its place in the INSERT column list.
      stmt.bindString(17, model.uid);
   }

   /**
    * Reads the 17 columns starting at columnOffset, which lets this model's columns follow other
    * columns in the same row; with offset 3, uniqueId is read at index 3 and uid at index 19.
    */
   @NonNull
   public PushNotificationDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
      // NOT NULL columns are read directly without isNull checks.
      String uniqueIdValue = cursor.getString(columnOffset + 0);
      String sourceValue = cursor.getString(columnOffset + 1);
      String eventTypeValue = cursor.getString(columnOffset + 2);
      // Timestamps are read as raw longs and converted back to LocalDateTime, the reverse of the
      // conversion used on insert.
      LocalDateTime deliveredValue = DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnOffset + 3));
      LocalDateTime createdDateValue = DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(columnOffset + 4));
      // Every nullable column checks isNull first so that SQL NULL maps to a Java null.
      String userNameValue;
      if(cursor.isNull(columnOffset + 5)) {
         userNameValue = null;
      } else {
         userNameValue = cursor.getString(columnOffset + 5);
      }

      String messageValue;
      if(cursor.isNull(columnOffset + 6)) {
         messageValue = null;
      } else {
         messageValue = cursor.getString(columnOffset + 6);
      }

      String roomNameValue;
      if(cursor.isNull(columnOffset + 7)) {
         roomNameValue = null;
      } else {
         roomNameValue = cursor.getString(columnOffset + 7);
      }

      String channelNameValue;
      if(cursor.isNull(columnOffset + 8)) {
         channelNameValue = null;
      } else {
         channelNameValue = cursor.getString(columnOffset + 8);
      }

      String messageTypeValue;
      if(cursor.isNull(columnOffset + 9)) {
         messageTypeValue = null;
      } else {
         messageTypeValue = cursor.getString(columnOffset + 9);
      }

      String roomImageValue;
      if(cursor.isNull(columnOffset + 10)) {
         roomImageValue = null;
      } else {
         roomImageValue = cursor.getString(columnOffset + 10);
      }

      String userImageValue;
      if(cursor.isNull(columnOffset + 11)) {
         userImageValue = null;
      } else {
         userImageValue = cursor.getString(columnOffset + 11);
      }

      Long roomIdValue;
      if(cursor.isNull(columnOffset + 12)) {
         roomIdValue = null;
      } else {
         roomIdValue = Long.valueOf(cursor.getLong(columnOffset + 12));
      }

      Long chatIdValue;
      if(cursor.isNull(columnOffset + 13)) {
         chatIdValue = null;
      } else {
         chatIdValue = Long.valueOf(cursor.getLong(columnOffset + 13));
      }

      Long profileIdValue;
      if(cursor.isNull(columnOffset + 14)) {
         profileIdValue = null;
      } else {
         profileIdValue = Long.valueOf(cursor.getLong(columnOffset + 14));
      }

      // Nonzero means true, matching the 1 or 0 written on insert.
      boolean readValue;
      if(cursor.getLong(columnOffset + 15) != 0L) {
         readValue = true;
      } else {
         readValue = false;
      }

      // uid is read from the last offset but passed as the first constructor argument; the
      // constructor's order differs from the column order, so the two must be kept aligned by
      // hand.
      return new PushNotificationDb(cursor.getString(columnOffset + 16), uniqueIdValue, sourceValue, eventTypeValue, deliveredValue, createdDateValue, userNameValue, messageValue, roomNameValue, channelNameValue, messageTypeValue, roomImageValue, userImageValue, roomIdValue, chatIdValue, profileIdValue, readValue);
   }
}
