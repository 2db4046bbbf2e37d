/*
 * Wraps one MySQL JDBC connection that is opened at construction and shared by every call. execute
 * binds the values as statement parameters and reports whether a query found a row. SQL errors,
 * whether on connect or on execute, surface as IllegalStateException.
 */
package eu.garlevia.api.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The MySQL connection of the plugin, opened on port 3306 of the given host.
 */
public class SQLAdapter {

    private final Connection connection;

    public SQLAdapter(String host, String database, String user, String password) {
        try {
            connection = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
        } catch(SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    //  Führt das SQL mit den Werten als Parametern aus und gibt zurück, ob es eine Zeile liefert
    public boolean execute(String sql, Object... values) {
        try(PreparedStatement statement = connection.prepareStatement(sql)) {
            for(int i = 0; i < values.length; i++) {
                // JDBC parameters are 1-based, so values[0] fills the first ?.
                statement.setObject(i + 1, values[i]);
            }
            // Inserts and updates give no result set, so for them the method always returns false.
            if(!statement.execute()) {
                return false;
            }
            try(ResultSet resultSet = statement.getResultSet()) {
                return resultSet.next();
            }
        } catch(SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
