/*
 * Maps ArchiveInfo objects to and from the ArchiveInfo SQLite table for DBFlow. The static
 * Property fields name the seven columns for queries, the bind methods copy model getters into
 * insert, update and delete statements by position, and loadFromCursor copies a row back through
 * setters. The column order path, licenseNum, type, year, month, day, time is shared by
 * ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods, so a column change has to be made
 * in all of them together. path is the primary key and alone identifies a row for exists, update
 * and delete.
 */
package com.teldatro.app.db.table;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ArchiveInfo_Table extends ModelAdapter<ArchiveInfo> {
  /**
   * Primary Key
   */
  public static final Property<String> path = new Property<String>(ArchiveInfo.class, "path");

  public static final Property<String> licenseNum = new Property<String>(ArchiveInfo.class, "licenseNum");

  public static final Property<Integer> type = new Property<Integer>(ArchiveInfo.class, "type");

  public static final Property<Integer> year = new Property<Integer>(ArchiveInfo.class, "year");

  public static final Property<Integer> month = new Property<Integer>(ArchiveInfo.class, "month");

  public static final Property<Integer> day = new Property<Integer>(ArchiveInfo.class, "day");

  public static final Property<String> time = new Property<String>(ArchiveInfo.class, "time");

  /**
   * Kept in the same column order as the insert and update SQL below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{path,licenseNum,type,year,month,day,time};

  public ArchiveInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ArchiveInfo> getModelClass() {
    return ArchiveInfo.class;
  }

  @Override
  public final ArchiveInfo newInstance() {
    return new ArchiveInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to its backtick-quoted form, so both path and `path` match the first
    // case; any name not listed throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`path`": {
        return path;
      }
      case "`licenseNum`": {
        return licenseNum;
      }
      case "`type`": {
        return type;
      }
      case "`year`": {
        return year;
      }
      case "`month`": {
        return month;
      }
      case "`day`": {
        return day;
      }
      case "`time`": {
        return time;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ArchiveInfo model) {
    // Keys are backtick-quoted to match the quoted column names the SQL strings use.
    values.put("`path`", model.getPath());
    values.put("`licenseNum`", model.getLicenseNum());
    values.put("`type`", model.getType());
    values.put("`year`", model.getYear());
    values.put("`month`", model.getMonth());
    values.put("`day`", model.getDay());
    values.put("`time`", model.getTime());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ArchiveInfo model,
      int start) {
    // Positions are offset by start so the values can fill placeholders beginning later in a
    // statement; with start 0, path goes to placeholder 1 and time to 7, matching the insert SQL.
    statement.bindStringOrNull(1 + start, model.getPath());
    statement.bindStringOrNull(2 + start, model.getLicenseNum());
    // The four numeric columns go through bindLong, while the string columns use bindStringOrNull,
    // which binds SQL NULL for a null value.
    statement.bindLong(3 + start, model.getType());
    statement.bindLong(4 + start, model.getYear());
    statement.bindLong(5 + start, model.getMonth());
    statement.bindLong(6 + start, model.getDay());
    statement.bindStringOrNull(7 + start, model.getTime());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ArchiveInfo model) {
    // Placeholders 1 to 7 are the SET list; path is bound again at 8 for the WHERE clause, so the
    // row is matched by the model's current path and path is rewritten to that same value.
    statement.bindStringOrNull(1, model.getPath());
    statement.bindStringOrNull(2, model.getLicenseNum());
    statement.bindLong(3, model.getType());
    statement.bindLong(4, model.getYear());
    statement.bindLong(5, model.getMonth());
    statement.bindLong(6, model.getDay());
    statement.bindStringOrNull(7, model.getTime());
    statement.bindStringOrNull(8, model.getPath());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ArchiveInfo model) {
    // The delete SQL has a single placeholder, the primary key.
    statement.bindStringOrNull(1, model.getPath());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ArchiveInfo model) {
    // Columns are read by name, not index, so their order in the cursor does not matter; the
    // OrDefault getters fall back to a default when a column is missing or NULL.
    model.setPath(cursor.getStringOrDefault("path"));
    model.setLicenseNum(cursor.getStringOrDefault("licenseNum"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setYear(cursor.getIntOrDefault("year"));
    model.setMonth(cursor.getIntOrDefault("month"));
    model.setDay(cursor.getIntOrDefault("day"));
    model.setTime(cursor.getStringOrDefault("time"));
  }

  @Override
  public final boolean exists(ArchiveInfo model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause, using the given wrapper's database.
    return SQLite.selectCountOf()
    .from(ArchiveInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ArchiveInfo model) {
    // The clause is path equal to the model's path, so two models with the same path are treated
    // as the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(path.eq(model.getPath()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ArchiveInfo`(`path`,`licenseNum`,`type`,`year`,`month`,`day`,`time`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation from failing when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `ArchiveInfo`(`path` TEXT, `licenseNum` TEXT, `type` INTEGER, `year` INTEGER, `month` INTEGER, `day` INTEGER, `time` TEXT, PRIMARY KEY(`path`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ArchiveInfo` WHERE `path`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ArchiveInfo` SET `path`=?,`licenseNum`=?,`type`=?,`year`=?,`month`=?,`day`=?,`time`=? WHERE `path`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoted form the SQL strings use.
    return "`ArchiveInfo`";
  }
}
