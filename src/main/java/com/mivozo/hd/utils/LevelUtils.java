/*
 * Seeds and queries the ActiveAndroid Level table. LoadInitial fills it once: when no rows exist,
 * a background job parses the bundled levels JSON asset with Gson. It saves each level and its
 * level data in one transaction, then runs the DataLoad callback through the main-thread job.
 * getLevet reads one row back by level number.
 */
package com.mivozo.hd.utils;

import android.content.Context;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.mivozo.hd.models.Level;
import com.mivozo.hd.models.json.JSONData;
import com.mivozo.hd.models.json.JSONLevel;
import com.mivozo.hd.models.json.JsonLevelData;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LevelUtils
{
	public static final String JSON_PATH = "levels/levels.json";

	static public boolean isLoaded()
	{
		return Level.count() > 0;
	}

	public static void LoadInitial(final Context context, final DataLoad dataLoad)
	{
		// When rows already exist, the callback runs at once on the calling thread and nothing is
		// parsed.
		if (isLoaded())
		{
			dataLoad.afterLoaded();
		}
		else
		{
			AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob()
			{
				@Override
				public void doOnBackground()
				{
					Gson gson = new Gson();

					JSONData data = gson.fromJson(getIntialLevel(context), JSONData.class);
					Log.d("Yea", data.toString());
					ActiveAndroid.beginTransaction();

					try
					{
						for (JSONLevel level: data.levels)
						{
							Level levelDAO = new Level(level.level);
							levelDAO.save();
							
							for (JsonLevelData levelData: level.levelData)
							{
								levelData.toLevelData(levelDAO).save();
							}
						}
						
						// Without this call, endTransaction rolls back every insert made in the
						// loop.
						ActiveAndroid.setTransactionSuccessful();
					}
					finally
					{
						ActiveAndroid.endTransaction();
					}

					// This is not reached if parsing or saving throws, so the callback is then
					// never called.
					AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob()
					{
						@Override
						public void doInUIThread()
						{
							dataLoad.afterLoaded();
						}
					});
				}
			});
		}
	}

	public static String getIntialLevel(Context context)
	{
		return ReadFromfile(JSON_PATH, context);
	}

	public static String ReadFromfile(String fileName, Context context)
	{
		StringBuilder returnString = new StringBuilder();
		InputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader input = null;
		try
		{
			fis = context.getResources().getAssets().open(fileName, Context.MODE_WORLD_READABLE);
			isr = new InputStreamReader(fis);
			input = new BufferedReader(isr);
			
			String line = "";
			// readLine drops line terminators, so the lines are concatenated with no separator
			// between them.
			while ((line = input.readLine()) != null)
			{
				returnString.append(line);
			}
		}
		catch (Exception e)
		{
			e.getMessage();
		}
		finally
		{
			try
			{
				if (isr != null)
				{
					isr.close();
				}
				
				if (fis != null)
				{
					fis.close();
				}
				
				if (input != null)
				{
					input.close();
				}
			}
			catch (Exception e2)
			{
				e2.getMessage();
			}
		}
		
		// If opening or reading fails, whatever was read so far is returned, possibly an empty
		// string.
		return returnString.toString();
	}

	public static Level getLevet(int level)
	{
		// For level 3 the clause becomes level=3; executeSingle yields the first matching row.
		return new Select().from(Level.class).where("level=" + level).executeSingle();
	}
}
