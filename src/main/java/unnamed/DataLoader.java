/*
 * Loads location, department and transaction lists from the server. Each static loader builds its
 * URL through ApiUrls, fetches the body with CommentItem.httpGet, parses it as a JSON object,
 * takes the array under one key and wraps each non-null entry in the matching item type inside a
 * new Vector. Network failures surface as ApiException; JSON errors are printed and the Vector
 * built so far is returned.
 */
package unnamed;

import java.util.Vector;

public class DataLoader 
{
	/**
	 * Plain value given to the one-argument constructor; null when the no-argument constructor is
	 * used.
	 */
	private String value;
	
	public DataLoader( String value )
	{
		this.value = value;
	}
	
	public DataLoader()
	{
	}
	
	public String getValue() 
	{
		return value;
	}
	
	public static Vector loadCountries() throws ApiException
	{
		Vector countryList = null;
		JsonObject jo = null;
		JsonArray ja = null;
		String url =  ApiUrls.locationUrl();
		String jsonString = CommentItem.httpGet( url );	
		// A null body yields a null result; otherwise the caller receives a Vector, empty when the
		// Countries key is absent.
		if ( jsonString != null )
		{
			countryList = new Vector();
			try 
			{
				jo = new JsonObject( jsonString );
				ja = jo.getArray( "Countries" );
				if( ja  !=  null )
				{
					for( int i = 0; i < ja.length(); i++ )
					{
						JsonObject entry = ja.getObject( i );
						if( entry != null )
						{
							CountryItem pair = new CountryItem( entry );
							countryList.addElement( pair );
						}
					}
				}
			} 
			catch (JsonException e) 
			{
				// A parse failure partway through keeps the entries added before it, so a partial
				// list can come back without any error.
				e.printStackTrace();						
			}
		}
		
		return countryList ;
	}

	public static Vector loadStates( String countryId  ) throws ApiException
	{
		Vector stateList = null;
		JsonObject jo = null;
		JsonArray ja = null;
		String url =  ApiUrls.countryLocationUrl( countryId );
		String jsonString = CommentItem.httpGet( url );	
		if ( jsonString != null )
		{
			stateList = new Vector();
			try 
			{
				jo = new JsonObject( jsonString );
				// Array keys differ in case between loaders, for example States here against
				// departments below, and must match the server's keys exactly.
				ja = jo.getArray( "States" );
				if( ja  !=  null )
				{
					for( int i = 0; i < ja.length(); i++ )
					{
						JsonObject entry = ja.getObject( i );
						if( entry != null )
						{
							StateItem pair = new StateItem( entry );
							stateList.addElement( pair );
						}
					}
				}
			} 
			catch (JsonException e) 
			{
				e.printStackTrace();						
			}
		}
		return stateList ;
	}
	
	public static Vector loadCities( String stateId) throws ApiException
	{
		Vector cityList = null;
		JsonObject jo = null;
		JsonArray ja = null;
		
		String url =  ApiUrls.stateLocationUrl( stateId  );
		String jsonString = CommentItem.httpGet( url );	
		if ( jsonString != null )
		{
			cityList = new Vector();
			try 
			{
				jo = new JsonObject( jsonString );
				ja = jo.getArray( "Cities" );
				if( ja  !=  null )
				{
					for( int i = 0; i < ja.length(); i++ )
					{
						JsonObject entry = ja.getObject( i );
						if( entry != null )
						{
							CityItem pair = new CityItem( entry );
							cityList.addElement( pair );
						}
					}
				}
			} 
			catch (JsonException e) 
			{
				e.printStackTrace();						
			}
		}
		return cityList ;
	}
	
	public static Vector loadDepartments() throws ApiException
	{
		Vector departmentList = null;
		JsonObject jo = null;
		JsonArray ja = null;
		
		String url =  ApiUrls.departmentUrl();
		String jsonString = CommentItem.httpGet( url );	
		if ( jsonString != null )
		{
			departmentList = new Vector();
			try 
			{
				jo = new JsonObject( jsonString );
				ja = jo.getArray( "departments" );
				if( ja  !=  null )
				{
					for( int i = 0; i < ja.length(); i++ )
					{
						JsonObject entry = ja.getObject( i );
						if( entry != null )
						{
							DepartmentItem pair = new DepartmentItem( entry );
							departmentList.addElement( pair );
						}
					}
				}
			} 
			catch (JsonException e) 
			{
				e.printStackTrace();						
			}
		}
		return departmentList ;
	}
	
	public static Vector loadTransactions( String deptId ) throws ApiException
	{
		Vector transList = null;
		JsonObject jo = null;
		JsonArray ja = null;
		
		// deptId must be a decimal integer; a value such as "12a" throws NumberFormatException,
		// which is not turned into an ApiException.
		int id = Integer.parseInt( deptId );
		String url =  ApiUrls.transactionUrl( id );
		String jsonString = CommentItem.httpGet( url );	
		if ( jsonString != null )
		{
			transList = new Vector();
			try 
			{
				jo = new JsonObject( jsonString );
				ja = jo.getArray( "transactions" );
				if( ja  !=  null )
				{
					for( int i = 0; i < ja.length(); i++ )
					{
						JsonObject entry = ja.getObject( i );
						if( entry != null )
						{
							TransactionItem pair = new TransactionItem( entry );
							transList.addElement( pair );
						}
					}
				}
			} 
			catch (JsonException e) 
			{
				e.printStackTrace();						
			}
		}
		return transList ;
	}

}
