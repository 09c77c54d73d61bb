/*
 * Opens the event menu for a player who has the WorldEvents.GUI permission. Other senders get a
 * refusal message, and a sender that has the permission but is not a player gets no reply.
 */
package de.Fenmevex.WorldEvent.Commands;

import de.Fenmevex.WorldEvent.Inventory.EventMenuGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Worldevents implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.hasPermission("WorldEvents.GUI")) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                EventMenuGUI.openInv(p);
            }
        }else{
            sender.sendMessage("§cYou can't do this!");
        }
        return true;
    }
}
